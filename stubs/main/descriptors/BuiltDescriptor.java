// Stands in for a descriptor made by kotlinx-serialization's buildSerialDescriptor: hands on to the real one.
package descriptors;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class BuiltDescriptor implements SerialDescriptor {
    private final SerialDescriptor real;

    public BuiltDescriptor(SerialDescriptor real) {
        this.real = real;
    }

    @Override
    public String getSerialName() {
        return real.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return real.getKind();
    }

    @Override
    public boolean isNullable() {
        return real.isNullable();
    }

    @Override
    public boolean isInline() {
        return real.isInline();
    }

    @Override
    public int getElementsCount() {
        return real.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return real.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return real.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return real.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return real.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return real.isElementOptional(index);
    }

    @Override
    public List<Annotation> getAnnotations() {
        return real.getAnnotations();
    }

    @Override
    public boolean equals(Object other) {
        // Equal to a wrapper whose wrapped descriptor is equal, and to whatever the wrapped
        // descriptor itself equals, so a wrapper and a bare descriptor can compare equal.
        return other instanceof BuiltDescriptor ? real.equals(((BuiltDescriptor) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
