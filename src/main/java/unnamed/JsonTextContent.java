/*
 * Holds the text of a JSON primitive with a flag saying whether it is a string. c() returns the
 * raw text. toString() escapes the text through JsonStringEscaper when the flag is set and returns
 * it unchanged otherwise. Equality and hashing use both the flag and the text, so the string "1"
 * and the number 1 differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JsonTextContent extends kotlinx.serialization.json.d {
    public final boolean isString;
    public final String content;

    public JsonTextContent(String body, boolean isString) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.isString = isString;
        this.content = body.toString();
    }

    @Override
    public final String c() {
        return this.content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JsonTextContent jsonTextContent = (JsonTextContent) obj;
        if (this.isString != jsonTextContent.isString) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, jsonTextContent.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With content "a" and the flag true, the result is 97 + 31 × 1231 = 38258, since
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return this.content.hashCode() + (Boolean.hashCode(this.isString) * 31);
    }

    @Override
    public final String toString() {
        String str = this.content;
        if (this.isString) {
            StringBuilder sb = new StringBuilder();
            JsonStringEscaper.escapeTo(sb, str);
            return sb.toString();
        }
        return str;
    }
}
