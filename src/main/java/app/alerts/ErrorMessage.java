/*
 * Immutable record of an alert's type, title and message; the constructor rejects a null type or
 * message, but title may be null.
 */
package app.alerts;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage {
   public ErrorMessage(String type, String title, String message) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(message, "message");
      this.type = type;
      this.title = title;
      this.message = message;
   }

   public final String type;
   public final String title;
   public final String message;
}
