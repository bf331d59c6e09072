// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads.AdError): an error code and message.
package unnamed;

public class AdErrorInfo {
    private final int code;
    private final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
