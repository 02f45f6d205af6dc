package com.google.android.gms.location;

// Stand-in for Play services' LocationAvailability: the code reads its status field d.
public class LocationAvailability {
    public int d;
}
