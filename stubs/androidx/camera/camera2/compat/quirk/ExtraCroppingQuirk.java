package androidx.camera.camera2.compat.quirk;

// Stand-in for CameraX's camera2 quirk (not served): the devices whose camera crops extra.
public class ExtraCroppingQuirk {
}
