// Stand-in for Play services' LocationAvailability: the code reads its status field d.
package com.google.android.gms.location;

public class LocationAvailability {
    public int d;
}
