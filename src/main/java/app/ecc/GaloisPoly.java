/*
 * Models polynomials whose coefficients are elements of a GaloisField, stored highest degree first
 * in an int array. The constructor normalizes that array so that only the constant zero polynomial
 * starts with 0. add, multiply, multiplyByMonomial and divide each build their result through that
 * constructor, so every result is normalized again. Coefficient arithmetic goes to GaloisField
 * (addOrSubtract, multiply, inverse, log), and each two-operand method first requires both
 * operands to hold equal fields. divide runs a long-division loop built from multiplyByMonomial,
 * buildMonomial and add.
 */
package app.ecc;

/**
 * <p>
 * Represents a polynomial whose data is composed with entries belong to Galios
 * </p>
 *
 */
final class GaloisPoly {

    /**
     * Compared with equals in every two-operand method; it also supplies zero(), multiply, inverse
     * and log.
     */
    private final GaloisField field;
    /**
     * Invariant: index 0 holds 0 only when the whole array is exactly {0}, which isZero and
     * getDegree depend on.
     */
    private final int[] coefficients; // The coefficients in this polynomial, highest degree term first

    /**
     * <p>
     * Constructs a polynomial with given coefficients. Leading zero
     * coefficients are stripped; an all-zero array becomes the constant
     * polynomial "0".
     * </p>
     *
     * @param field
     *            field to use for coefficients in new polynomial
     * @param coefficients
     *            coefficients in order from the highest degree term at index
     *            0 to the constant term at the end of the array
     */
    GaloisPoly(GaloisField field, int[] coefficients) {

        // An empty array has no degree, so it is refused outright.
        if ( coefficients.length == 0 ) {
            throw new IllegalArgumentException();
        }

        this.field = field;
        int length = coefficients.length;

        // A single-element array is kept as it is, so {0} stays the zero polynomial and any other
        // one-element array stays a constant.
        if ( length > 1 && coefficients[0] == 0 ) {

            // Leading term must be non-zero for anything except the constant
            // polynomial
            int firstNonZero = 1;
            // Example: {0, 0, 3, 1} stops at firstNonZero = 2 and keeps {3, 1}, a degree-1
            // polynomial, while {0, 0, 0} runs to length and becomes {0}.
            while ( firstNonZero < length && coefficients[firstNonZero] == 0 ) {
                firstNonZero++;
            }
            if ( firstNonZero == length ) {
                this.coefficients = new int[] {0};
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }

        } else {
            // The caller's array is stored without copying, so later writes to it change this
            // polynomial.
            this.coefficients = coefficients;
        }

    }

    GaloisPoly add(GaloisPoly other) {

        // Polynomials over different fields are refused before any arithmetic.
        if ( !field.equals(other.field) ) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other instance itself rather than a new polynomial.
        if ( this.isZero() ) {
            return other;
        }
        if ( other.isZero() ) {
            return this;
        }

        int[] smallerCoefficients = coefficients;
        int[] largerCoefficients = other.coefficients;

        // Orders the arrays so largerCoefficients has at least as many terms; on a tie this
        // polynomial's array stays in smallerCoefficients.
        if ( smallerCoefficients.length > largerCoefficients.length ) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }

        int[] sumDiff = new int[largerCoefficients.length];
        // Example: {a, b, c} plus {d, e} gives lengthDiff 1 and sumDiff {a, addOrSubtract(d, b),
        // addOrSubtract(e, c)}, so constant terms line up at the array ends.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;

        // Copy high order terms only found in higher-degree polynomial's
        // coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for ( int i = lengthDiff; i < largerCoefficients.length; i++ ) {
            sumDiff[i] = GaloisField
                    .addOrSubtract(smallerCoefficients[i - lengthDiff],
                            largerCoefficients[i]);
        }

        // Leading terms may combine to 0, so the constructor strips them again and the degree can
        // drop.
        return new GaloisPoly(field, sumDiff);
    }

    GaloisPoly[] divide(GaloisPoly other) {

        if ( !field.equals(other.field) ) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero divisor has no leading coefficient to invert.
        if ( other.isZero() ) {
            throw new IllegalArgumentException("Divide by 0");
        }

        GaloisPoly quotient = field.zero();
        GaloisPoly remainder = this;

        // The divisor's leading coefficient is inverted once, before the loop; each pass then
        // multiplies by this inverse.
        int denominadorLeadingTerm = other.getCoefficient(other.getDegree());
        int inverseDenominatorLeadingTerm = field.inverse(denominadorLeadingTerm);

        // The isZero test is needed because zero also has degree 0: with a constant divisor, the
        // degree test alone would never end the loop.
        while ( remainder.getDegree() >= other.getDegree() && !remainder.isZero() ) {
            int degreeDifference = remainder.getDegree() - other.getDegree();
            // scale times the divisor's leading coefficient equals the remainder's leading
            // coefficient, so term has the same degree and leading coefficient as remainder.
            int scale = field.multiply(remainder.getCoefficient(remainder.getDegree()),
                    inverseDenominatorLeadingTerm);
            GaloisPoly term = other.multiplyByMonomial(degreeDifference,
                    scale);
            GaloisPoly iterationQuotient = field
                    .buildMonomial(degreeDifference,
                            scale);
            quotient = quotient.add(iterationQuotient);
            // Adding term combines the matching leading coefficients with addOrSubtract, and the
            // constructor strips any zero this leaves.
            remainder = remainder.add(term);
        }

        // Index 0 holds the quotient and index 1 the remainder.
        return new GaloisPoly[] {quotient, remainder};
    }

    /**
     * @return coefficient of x^degree term in this polynomial
     */
    int getCoefficient(int degree) {
        // Degrees count from the array end. For {3, 1}, getCoefficient(0) reads index 1 and
        // returns 1, and getCoefficient(1) returns 3. A degree above getDegree() gives a negative
        // index and throws ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * @return coefficients of this polynomial in decreasing degree order
     */
    int[] getCoefficients() {
        // Hands out the internal array itself, so a caller that writes to it alters this
        // polynomial.
        return coefficients;
    }

    /**
     * @return degree of this polynomial
     */
    int getDegree() {
        return coefficients.length - 1;
    }

    /**
     * @return true iff this polynomial is the monomial "0"
     */
    boolean isZero() {
        // Checking only index 0 is enough because of the constructor's leading-term invariant.
        return coefficients[0] == 0;
    }

    GaloisPoly multiply(GaloisPoly other) {

        if ( !field.equals(other.field) ) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if ( this.isZero() || other.isZero() ) {
            return field.zero();
        }

        int[] aCoefficients = coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.getCoefficients();
        int bLength = bCoefficients.length;
        // The length is the sum of the degrees plus one: degree 1 times degree 2 gives 4 slots,
        // that is, degree 3.
        int[] product = new int[aLength + bLength - 1];
        for ( int i = 0; i < aLength; i++ ) {
            int aCoeff = aCoefficients[i];
            for ( int j = 0; j < bLength; j++ ) {
                // Each pair (i, j) adds into slot i + j through addOrSubtract, starting from
                // Java's zero-filled array.
                product[i + j] = GaloisField
                        .addOrSubtract(product[i + j],
                                field.multiply(aCoeff,
                                        bCoefficients[j]));
            }
        }
        return new GaloisPoly(field, product);
    }

    GaloisPoly multiplyByMonomial(int degree, int coefficient) {

        // A negative shift would make the product array shorter than the coefficients.
        if ( degree < 0 ) {
            throw new IllegalArgumentException();
        }
        if ( coefficient == 0 ) {
            return field.zero();
        }

        int size = coefficients.length;
        // The degree extra slots at the low end stay 0, which multiplies by x^degree: {3, 1} with
        // degree 2 and coefficient c becomes {3·c, c, 0, 0}.
        int[] product = new int[size + degree];
        for ( int i = 0; i < size; i++ ) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPoly(field, product);
    }

    @Override
    public String toString() {

        // Eight characters per degree is only a starting capacity; degree 0 gives 0, and the
        // builder grows as needed.
        StringBuilder result = new StringBuilder(getDegree() * 8);
        int degree = getDegree();

        while ( degree >= 0 ) {
            int coefficient = getCoefficient(degree);
            if ( coefficient != 0 ) {

                // A negative value prints " - " followed by its absolute value; a positive one
                // gets " + " only after earlier text, so the first term carries no sign.
                if ( coefficient < 0 ) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if ( result.length() > 0 ) {
                    result.append(" + ");
                }

                // A coefficient of 1 is omitted except on the constant term; any other is printed
                // as a power of a taken from field.log, so log 0 gives "1", log 1 gives "a" and
                // log 5 gives "a^5".
                if ( degree == 0 || coefficient != 1 ) {
                    int alphaPower = field.log(coefficient);
                    if ( alphaPower == 0 ) {
                        result.append('1');
                    } else if ( alphaPower == 1 ) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }

                }

                // Example: a leading 1 on x^2 plus a constant whose log is 5 prints "x^2 + a^5".
                if ( degree != 0 ) {
                    if ( degree == 1 ) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }

            }

            degree--;

        }

        return result.toString();

    }
}
