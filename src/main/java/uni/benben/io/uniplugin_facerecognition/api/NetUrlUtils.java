package uni.benben.io.uniplugin_facerecognition.api;

/**
 * Addresses of the app's server; its real address is not known, so it points at this machine.
 */
public class NetUrlUtils {

    /**
     * On a device, localhost is the device itself, not a development machine.
     */
    public static final String CHECK_FACE_INIT = "http://localhost:8080/api/face/init";
}
