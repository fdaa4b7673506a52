// Stands in for the Kotlin marker annotation (minified) that hides the synthesized $serializer classes.
package C1;

public @interface c_2 {
}
