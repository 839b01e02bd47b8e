// Stand-in for Google UMP consent (not served here): FormError, handed to a failed consent information update's listener.
package y9;

public final class e_2 {
    public final int errorCode;
    public final String message;

    public e_2(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
