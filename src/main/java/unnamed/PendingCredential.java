/*
 * Base credential record with a provider id and a pending token, which PhoneCredentialInfo
 * extends.
 */
package unnamed;

public class PendingCredential {
    public String providerId;
    public String pendingToken;
}
