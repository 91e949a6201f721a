/*
 * Precomputes exp and log tables so that multiplication, inverse and logarithm become table
 * lookups, and addition is XOR. GaloisPoly values, including the shared zero polynomial, are built
 * against the field that creates them.
 */
package app.ecc;

/**
 * Arithmetic in GF(size) built from a primitive polynomial, with exp/log tables; QR codes use QR_CODE_FIELD_256.
 */
public final class GaloisField {
    public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(0x011D, 256);

    private final int[] expTable;
    private final int[] logTable;
    private final int size;
    private final GaloisPoly zero;

    public GaloisField(int primitive, int size) {
        this.size = size;
        expTable = new int[size];
        logTable = new int[size];
        // Fills expTable with successive powers of the generator. Each step doubles x and, once x
        // reaches size, reduces it by the primitive polynomial; the mask keeps x below size only
        // when size is a power of two.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GaloisPoly(this, new int[]{0});
    }

    GaloisPoly zero() {
        return zero;
    }

    GaloisPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPoly(this, coefficients);
    }

    static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    int exp(int a) {
        return expTable[a];
    }

    int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Nonzero elements have order size - 1, so the inverse of exp(k) is exp(size - 1 - k). For
        // example, a = 2 has log 1, which gives expTable[size - 2].
        return expTable[size - logTable[a] - 1];
    }

    int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
