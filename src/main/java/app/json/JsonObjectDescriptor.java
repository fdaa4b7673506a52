/*
 * Describes a JSON object to the serialization framework as a map from string keys to JSON
 * elements. Element descriptors and name-to-index lookups are passed to a map descriptor built
 * from the String and JsonElement descriptors. The serial name, the MAP kind, the element count of
 * 2 and the non-nullable, non-inline and non-optional answers are given here directly.
 */
package app.json;

import java.util.List;

import builtins.KeyValueDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import descriptors.MapKinds;

import kotlinx.serialization.descriptors.SerialKind;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonObject";
    public final KeyValueDescriptor mapDescriptor = new KeyValueDescriptor(StringSerializer.INSTANCE.getDescriptor(), JsonElementSerializer.INSTANCE.getDescriptor());

    @Override
    public final List getElementAnnotations(int i) {
        // The delegate is still called with the index, but its result is dropped and an empty list
        // is returned for every index.
        this.mapDescriptor.getElementAnnotations(i);
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.mapDescriptor.getElementDescriptor(i);
    }

    @Override
    public final int getElementsCount() {
        this.mapDescriptor.getClass();
        return 2;
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.mapDescriptor.getElementIndex(name);
    }

    @Override
    public final String getElementName(int i) {
        this.mapDescriptor.getClass();
        // Names are the index as text, e.g. 0 gives "0" and 1 gives "1".
        return String.valueOf(i);
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final SerialKind getKind() {
        this.mapDescriptor.getClass();
        return MapKinds.MAP;
    }

    @Override
    public final boolean isElementOptional(int i) {
        this.mapDescriptor.isElementOptional(i);
        return false;
    }

    @Override
    public final boolean isNullable() {
        this.mapDescriptor.getClass();
        return false;
    }

    @Override
    public final boolean isInline() {
        this.mapDescriptor.getClass();
        return false;
    }
}
