/*
 * Checks whether a Paint's font can draw a string. From API 23 it asks Paint.hasGlyph. Earlier
 * versions infer the answer from measurements: zero width means no glyph, and a multi-code-point
 * string is rejected if it is wider than two "m" widths or not narrower than its parts measured
 * one by one. A width different from missingGlyphWidth counts as drawable. Equal widths fall back
 * to comparing text bounds in a per-thread pair of Rects.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

public final class PaintGlyphCompat {
   /**
    * One Rect pair per thread, reused across calls and cleared before each use.
    */
   private static final ThreadLocal<SafePair<Rect, Rect>> RECT_CACHE = new ThreadLocal();

   public static boolean hasGlyph(Paint paint, String character) {
      SafePair rectPair;
      if(Build.VERSION.SDK_INT >= 23) {
         return paint.hasGlyph(character);
      } else {
         int charLength = character.length();
         // A single whitespace char has no visible shape, so its width says nothing and it is
         // accepted.
         if(charLength == 1 && Character.isWhitespace(character.charAt(0))) {
            return true;
         } else {
            float missingGlyphWidth = paint.measureText("\udb3f\udffd");
            float emWidth = paint.measureText("m");
            float textWidth = paint.measureText(character);
            if(textWidth == 0.0F) {
               return false;
            } else {
               // Several code points must measure narrower together than apart. For example, parts
               // of 10 and 12 with a total of 22 or more are rejected.
               if(character.codePointCount(0, character.length()) > 1) {
                  if(textWidth > emWidth * 2.0F) {
                     return false;
                  }

                  float glyphsWidth = 0.0F;

                  // Steps by code point, so a surrogate pair is measured as one unit.
                  for(int start = 0; start < charLength; start += Character.charCount(character.codePointAt(start))) {
                     glyphsWidth += paint.measureText(character, start, Character.charCount(character.codePointAt(start)) + start);
                  }

                  if(textWidth >= glyphsWidth) {
                     return false;
                  }
               }

               if(textWidth != missingGlyphWidth) {
                  return true;
               } else {
                  rectPair = RECT_CACHE.get();
                  if(rectPair == null) {
                     rectPair = new SafePair(new Rect(), new Rect());
                     RECT_CACHE.set(rectPair);
                  } else {
                     ((Rect)rectPair.first).setEmpty();
                     ((Rect)rectPair.second).setEmpty();
                  }

                  // Same width as the missing-glyph box: compare the bounds to tell them apart.
                  paint.getTextBounds("\udb3f\udffd", 0, 2, (Rect)rectPair.first);
                  paint.getTextBounds(character, 0, charLength, (Rect)rectPair.second);
                  return !((Rect)rectPair.first).equals(rectPair.second);
               }
            }
         }
      }
   }
}
