// Stands in for the JSON primitive base that the app's own JsonNull and JsonLiteral extend.
package app.json;

public abstract class JsonPrimitive {
    public abstract String getContent();

    public abstract boolean isString();

    @Override
    public String toString() {
        return getContent();
    }
}
