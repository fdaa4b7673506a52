// Stands in for the Kotlin marker annotation on synthesized $serializer classes.
package markers;

public @interface Synthesized {
}
