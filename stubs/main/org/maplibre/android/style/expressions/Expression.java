// Stand-in for the map renderer (MapLibre Android): a style expression, kept as its operator and arguments; filters are evaluated.
package org.maplibre.android.style.expressions;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.maplibre.geojson.Feature;

public class Expression {
    private final String operator;
    private final Object[] arguments;

    /** Arguments are expressions, or plain values for "literal". */
    public Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public String getOperator() {
        return operator;
    }

    public Object[] getArguments() {
        return arguments.clone();
    }

    /**
     * In MapLibre Android, literal gives an ExpressionLiteral subclass. Here it is a plain
     * Expression whose operator is "literal", so type checks cannot tell a literal apart from
     * other expressions.
     */
    public static Expression literal(Object value) {
        return new Expression("literal", value);
    }

    public static Expression get(String key) {
        return new Expression("get", literal(key));
    }

    public static Expression has(String key) {
        return new Expression("has", literal(key));
    }

    public static Expression eq(Expression compareOne, Object compareTwo) {
        return new Expression("==", compareOne, wrap(compareTwo));
    }

    public static Expression not(Expression input) {
        return new Expression("!", input);
    }

    public static Expression all(Expression... input) {
        return new Expression("all", (Object[]) input);
    }

    public static Expression color(int color) {
        return rgba((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, ((color >>> 24) & 0xFF) / 255f);
    }

    public static Expression rgb(Number red, Number green, Number blue) {
        return new Expression("rgb", literal(red), literal(green), literal(blue));
    }

    public static Expression rgba(Number red, Number green, Number blue, Number alpha) {
        return new Expression("rgba", literal(red), literal(green), literal(blue), literal(alpha));
    }

    public static Expression toColor(Expression input) {
        return new Expression("to-color", input);
    }

    public static Expression concat(Expression... input) {
        return new Expression("concat", (Object[]) input);
    }

    /** Input, then label/output pairs, then the fallback output. */
    public static Expression match(Expression... input) {
        return new Expression("match", (Object[]) input);
    }

    /** Condition/output pairs, then the fallback output. */
    public static Expression switchCase(Expression... input) {
        return new Expression("case", (Object[]) input);
    }

    public static Expression step(Expression input, Expression defaultOutput, Stop... stops) {
        List<Object> args = new ArrayList<>(Arrays.asList(input, defaultOutput));
        for (Stop stop : stops) {
            args.add(wrap(stop.input));
            args.add(wrap(stop.output));
        }
        return new Expression("step", args.toArray());
    }

    public static Expression interpolate(Interpolator interpolation, Expression number, Stop... stops) {
        List<Object> args = new ArrayList<>(Arrays.asList(interpolation, number));
        for (Stop stop : stops) {
            args.add(wrap(stop.input));
            args.add(wrap(stop.output));
        }
        return new Expression("interpolate", args.toArray());
    }

    public static Interpolator linear() {
        return new Interpolator("linear");
    }

    public static Interpolator exponential(Number base) {
        return new Interpolator("exponential", literal(base));
    }

    public static Expression zoom() {
        return new Expression("zoom");
    }

    public static Expression heatmapDensity() {
        return new Expression("heatmap-density");
    }

    public static Expression max(Expression... numbers) {
        return new Expression("max", (Object[]) numbers);
    }

    public static Expression min(Expression... numbers) {
        return new Expression("min", (Object[]) numbers);
    }

    public static Expression product(Expression... numbers) {
        return new Expression("*", (Object[]) numbers);
    }

    public static Stop stop(Object input, Object output) {
        return new Stop(input, output);
    }

    private static Expression wrap(Object value) {
        return value instanceof Expression ? (Expression) value : literal(value);
    }

    /**
     * The value for a feature at a zoom, for the operators a filter uses (literal, get, has, ==,
     * !, all, zoom); null for the drawing-only ones (colours, interpolation...).
     */
    public Object evaluate(Feature feature, double zoom) {
        // MapLibre Android's Expression has no such method, since its native renderer evaluates
        // filters. Here only the filter operators give a value. A "get" of a missing key, or of an
        // object or array property, gives null, and any other operator falls through to null.
        switch (operator) {
            case "literal":
                return arguments[0];
            case "zoom":
                return zoom;
            case "get": {
                JsonElement value = feature.getProperty(String.valueOf(argument(0, feature, zoom)));
                if (value == null || !value.isJsonPrimitive()) {
                    return null;
                }
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                return primitive.isNumber() ? primitive.getAsNumber() : primitive.isBoolean() ? (Object) primitive.getAsBoolean() : primitive.getAsString();
            }
            case "has":
                return feature.hasProperty(String.valueOf(argument(0, feature, zoom)));
            case "==": {
                Object one = argument(0, feature, zoom);
                Object two = argument(1, feature, zoom);
                if (one instanceof Number && two instanceof Number) {
                    return ((Number) one).doubleValue() == ((Number) two).doubleValue();
                }
                return one != null && one.equals(two);
            }
            case "!":
                return !Boolean.TRUE.equals(argument(0, feature, zoom));
            case "all":
                for (int i = 0; i < arguments.length; i++) {
                    if (!Boolean.TRUE.equals(argument(i, feature, zoom))) {
                        return false;
                    }
                }
                return true;
            default:
                return null;
        }
    }

    private Object argument(int index, Feature feature, double zoom) {
        Object argument = arguments[index];
        return argument instanceof Expression ? ((Expression) argument).evaluate(feature, zoom) : argument;
    }

    /** The expression in the style's JSON form, e.g. ["==", ["get", "kind"], "stop"]. */
    @Override
    public String toString() {
        StringBuilder json = new StringBuilder();
        if (operator.equals("literal")) {
            Object value = arguments[0];
            if (value instanceof Object[]) {
                json.append("[\"literal\", ");
                appendValue(json, value);
                json.append(']');
            } else {
                appendValue(json, value);
            }
            return json.toString();
        }
        json.append("[\"").append(operator).append('"');
        for (Object argument : arguments) {
            json.append(", ");
            appendValue(json, argument);
        }
        return json.append(']').toString();
    }

    private static void appendValue(StringBuilder json, Object value) {
        if (value instanceof String) {
            json.append('"').append(((String) value).replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        } else if (value instanceof Object[]) {
            json.append('[');
            Object[] items = (Object[]) value;
            for (int i = 0; i < items.length; i++) {
                json.append(i > 0 ? ", " : "");
                appendValue(json, items[i]);
            }
            json.append(']');
        } else {
            json.append(value);
        }
    }

    /** An input value and the output it gives, for step and interpolate. */
    public static class Stop {
        public final Object input;
        public final Object output;

        public Stop(Object input, Object output) {
            this.input = input;
            this.output = output;
        }
    }

    /** How interpolate blends between stops: linear or exponential. */
    public static class Interpolator extends Expression {
        Interpolator(String operator, Object... arguments) {
            super(operator, arguments);
        }
    }
}
