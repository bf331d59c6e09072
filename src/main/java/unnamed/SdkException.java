/*
 * Checked exception for the SDK that extends IOException, so code that catches IOException also
 * catches it.
 */
package unnamed;

import java.io.IOException;

public class SdkException extends IOException {
    public SdkException() {
        super();
    }

    public SdkException(String message) {
        super(message);
    }

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
