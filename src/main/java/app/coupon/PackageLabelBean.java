/*
 * Holds a package label, its description and a sequence number as a value type. equals, hashCode
 * and toString all cover the same three fields, so two beans with equal fields count as equal in
 * sets and maps.
 */
package app.coupon;

import kotlin.jvm.internal.Intrinsics;

public final class PackageLabelBean {
    private String label;
    private String description;
    private int labelSequence;

    public PackageLabelBean(String label, String description, int labelSequence) {
        // The constructor rejects a null label or description at once, so later code can call
        // hashCode on both without a null check.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(description, "description");
        this.label = label;
        this.description = description;
        this.labelSequence = labelSequence;
    }

    public final int getLabelSequence() {
        return this.labelSequence;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (other instanceof PackageLabelBean == false) return false;
        else {
            PackageLabelBean that = (PackageLabelBean) other;
            // Fields are compared in this order: label, then description, then the sequence
            // number.
            if (!Intrinsics.areEqual(this.label, that.label)) return false;
            else if (!Intrinsics.areEqual(this.description, that.description)) return false;
            else return this.labelSequence == that.labelSequence;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, combined with the multiplier 31, so equal beans
        // always get equal hashes.
        return (this.label.hashCode() * 31 + this.description.hashCode()) * 31 + this.labelSequence;
    }

    @Override
    public String toString() {
        return "PackageLabelBean(label=" + this.label + ", description=" + this.description + ", labelSequence=" + this.labelSequence + ")";
    }
}
