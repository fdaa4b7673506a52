// Stands in for the JSON object that the app's own JsonObjectSerializer builds: its entries by key.
package app.json;

import java.util.Map;

public final class JsonObject {
    public final Map content;

    public JsonObject(Map content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return String.valueOf(content);
    }
}
