// Stands in for the kotlinx-serialization marker annotation on generated $serializer classes.
package annotations;

public @interface SerializableMarker {
}
