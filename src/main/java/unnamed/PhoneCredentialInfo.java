package unnamed;

// A phone credential; with a temporary proof it stands for a number already verified for another account.
public final class PhoneCredentialInfo extends PendingCredential {
    public final String verificationId;
    public final String smsCode;
    public final String phoneNumber;
    public final String temporaryProof;
    public final boolean hasProof;

    public PhoneCredentialInfo(String verificationId, String smsCode, String phoneNumber, String temporaryProof, boolean hasProof) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.phoneNumber = phoneNumber;
        this.temporaryProof = temporaryProof;
        this.hasProof = hasProof;
    }
}
