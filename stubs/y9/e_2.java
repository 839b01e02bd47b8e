// Stand-in for Google UMP consent (not served here): FormError, the type a failed consent information update's listener takes (updates here do not fail).
package y9;

public final class e_2 {
}
