/*
 * Holds a JSON primitive as its raw text plus a flag saying whether it is a string. Equality and
 * hashing use both, and toString quotes only string values.
 */
package app.json;

import jsonutil.StringQuoting;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonLiteral extends JsonPrimitive {
    public final String content;
    public final boolean isString;
    public SerialDescriptor descriptor;

    public JsonLiteral(String body, boolean isString) {
        super();
        Intrinsics.checkNotNullParameter(body, "body");
        this.isString = isString;
        this.content = body.toString();
    }

    @Override
    public final String getContent() {
        return this.content;
    }

    @Override
    public final boolean isString() {
        return this.isString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonLiteral.class != obj.getClass()) {
            return false;
        }
        JsonLiteral other = (JsonLiteral) obj;
        // The flag matters: "1" as a string and 1 as a number share content but compare unequal.
        return this.isString == other.isString && Intrinsics.areEqual(this.content, other.content);
    }

    @Override
    public final int hashCode() {
        // The flag is mixed with the text hash, e.g. isString true and content "a" give 1231 * 31
        // + 97 = 38258.
        return (Boolean.hashCode(this.isString) * 31) + this.content.hashCode();
    }

    @Override
    public final String toString() {
        // Non-string content prints as is, e.g. 42 stays 42, while strings go through
        // appendQuoted.
        if (!isString()) {
            return getContent();
        }
        StringBuilder sb = new StringBuilder();
        StringQuoting.appendQuoted(sb, getContent());
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
