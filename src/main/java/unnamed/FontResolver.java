/*
 * Builds Typeface objects for the TypefaceCompat provider interface from downloaded font entries,
 * parsed font families or raw font resources. Each path first picks the entry closest to the
 * requested style, using one scoring routine that FontStyleAccessor shares across entry types. The
 * stream and resource paths then write the font bytes to a temporary file, because Typeface is
 * loaded here from a file path, and they delete that file before returning. Failures caught along
 * the way end in a null return rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class FontResolver implements TypefaceCompat.TypefaceProvider {
   // Lowest score wins: weight distance counts double, an italic mismatch adds one.
   private static <T> T selectBestMatch(T[] items, int desiredStyle, FontResolver.FontStyleAccessor<T> accessor) {
      // Bit 1 of the style selects weight 700 over 400, and bit 2 asks for italic. For style 3, a
      // 400 italic font scores 300 * 2 + 0 = 600 while a 700 upright one scores 0 + 1 = 1, so the
      // upright bold wins.
      int desiredWeight = (desiredStyle & 1) == 0?400:700;
      boolean desiredItalic = (desiredStyle & 2) != 0;
      T selectedItem = null;
      int failCount = Integer.MAX_VALUE;
      T[] candidates = items;
      int count = items.length;

      for(int index = 0; index < count; ++index) {
         T currentItem = candidates[index];
         int score = Math.abs(accessor.getWeight(currentItem) - desiredWeight) * 2 + (accessor.isItalic(currentItem) == desiredItalic?0:1);
         // The strict comparison keeps the earliest of equally scored items, and an empty array
         // returns null.
         if(selectedItem == null || failCount > score) {
            selectedItem = currentItem;
            failCount = score;
         }
      }

      return selectedItem;
   }

   protected final FontRequest.FontFile findBestFontInfo(FontRequest.FontFile[] entries, int styleValue) {
      return selectBestMatch(entries, styleValue, new FontResolver.FontStyleAccessor<FontRequest.FontFile>() {
         @Override
         public final boolean isItalic(FontRequest.FontFile item) {
            return item.italic;
         }

         @Override
         public final int getWeight(FontRequest.FontFile item) {
            return item.weight;
         }
      });
   }

   protected static Typeface createFromStream(Context context, InputStream is) {
      File tmpFile = FontFileLoader.createTempFile(context);
      if(tmpFile == null) {
         return null;
      } else {
         Typeface typeface;
         try {
            if(!FontFileLoader.copyStreamToFile(tmpFile, is)) {
               return null;
            }

            typeface = Typeface.createFromFile(tmpFile.getPath());
         } catch (RuntimeException e) {
            return null;
         } finally {
            // The temp file is deleted whether creation succeeded, returned null or threw.
            tmpFile.delete();
         }

         return typeface;
      }
   }

   @Override
   public Typeface createFromFontInfoEntries(Context context, FontRequest.FontFile[] entries, int styleValue) {
      // An empty entry list yields null before any stream is opened.
      if(entries.length <= 0) {
         return null;
      } else {
         FontRequest.FontFile bestInfo = this.findBestFontInfo(entries, styleValue);

         try {
            InputStream stream = context.getContentResolver().openInputStream(bestInfo.uri);

            Typeface typeface;
            try {
               typeface = createFromStream(context, stream);
            } finally {
               // The content stream is closed even when typeface creation fails, and an
               // IOException from opening it becomes null.
               FontFileLoader.closeQuietly(stream);
            }

            return typeface;
         } catch (IOException e) {
            return null;
         }
      }
   }

   @Override
   public Typeface createFromFamilyEntry(Context context, FontResourceParser.FontFileFamily entry, Resources resources, int styleValue) {
      FontResourceParser.FontFile bestFont = selectBestMatch(entry.fonts, styleValue, new FontInfoStyleAccessor(this));
      // A family with no fonts yields null; otherwise the chosen font's resource id and file name
      // are passed on with the original style.
      return bestFont == null?null:TypefaceCompat.createFromResources(context, resources, bestFont.resourceId, bestFont.fileName, styleValue);
   }

   @Override
   public Typeface createFromResourcesFamily(Context context, Resources resources, int id, String path, int style) {
      File tmpFile = FontFileLoader.createTempFile(context);
      if(tmpFile == null) {
         return null;
      } else {
         Typeface result;
         try {
            if(FontFileLoader.copyResourceToFile(tmpFile, resources, id)) {
               Typeface typeface = Typeface.createFromFile(tmpFile.getPath());
               return typeface;
            }

            result = null;
         } catch (RuntimeException e) {
            return null;
         } finally {
            tmpFile.delete();
         }

         return result;
      }
   }

   interface FontStyleAccessor<T> {
      boolean isItalic(T item);

      int getWeight(T item);
   }
}
