package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;

/**
 * Swaps every URLSpan under a touch for an OpenUrlSpan plus a NoUnderlineSpan, and sends promo
 * links to the in-app web screen when a navigator is set.
 */
public final class UrlClickMovementMethod extends BaseMovementMethod {

    /**
     * Not assigned in this class; while it is null, promo links use the span's own onClick.
     */
    ActivityHolder<MainActivity> navigator;
    private static final UrlClickMovementMethod INSTANCE = new UrlClickMovementMethod();

    public static UrlClickMovementMethod getInstance() {
        return UrlClickMovementMethod.INSTANCE;
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only DOWN and UP are handled. Returning true on DOWN consumes the gesture so the UP
        // reaches this method; every other action returns false.
        int action = event.getActionMasked();

        // если действие — отпускание пальца или только касание
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            // в остальных случаях укажем, что ссылка не обработана
            return false;
        }
        int x, y, sx, sy, line, off;
        ClickableSpan[] link;

        // координаты касания
        x = (int) event.getX();
        y = (int) event.getY();

        // "исправим координаты", из-за возможных отступов
        x -= widget.getTotalPaddingLeft();
        // Padding is subtracted so the coordinates are relative to the text layout rather than the
        // view.
        y -= widget.getTotalPaddingTop();

        // с учетом прокрутки
        sx = x + widget.getScrollX();
        sy = y + widget.getScrollY();

        Layout layout = widget.getLayout();
        line = layout.getLineForVertical(sy);
        // off is the character offset nearest the touch; spans are then queried at that single
        // offset.
        off = layout.getOffsetForHorizontal(line, sx);

        // получаем ссылки по координатам касания
        link = buffer.getSpans(off, off, ClickableSpan.class);
        // перебираем все ссылки
        for (ClickableSpan span : link) {
            // оставляем только обычные ссылки <a href...
            if (!(span instanceof URLSpan)) {
                // Other clickable spans stay in place and keep their underline.
                continue;
            }
            // получаем позиции в спане
            int start = buffer.getSpanStart(span);
            int end = buffer.getSpanEnd(span);

            // удаляем спан
            buffer.removeSpan(span);

            // добавляем свой спан с собственным обработчиком
            // который открывать ссылки будет иначе
            OpenUrlSpan oul = new OpenUrlSpan(((URLSpan) span).getURL());
            buffer.setSpan(oul, start, end, 0);

            // альтернативный спан для вывода ссылки без подчеркивания
            NoUnderlineSpan nus = new NoUnderlineSpan();
            // Set over the same range to turn off the underline the link would otherwise draw.
            buffer.setSpan(nus, start, end, 0);
        }

        // если найдена ссылка
        if (link.length > 0) {
            // для события отпускания
            if (action == MotionEvent.ACTION_UP) {
                // link[0] comes from the array fetched before the swap, so it is the removed
                // original span. Its URL still reads correctly.
                if (link[0] instanceof URLSpan &&
                        ((URLSpan) link[0]).getURL().contains("promo.example") &&
                        navigator != null) {
                    // A plain substring check, so the marker matches anywhere in the URL.
                    navigator.open(WebViewScreen.class, new PromoState(((URLSpan) link[0]).getURL(), null, null));
                } else {
                    // Also reached for clickable spans that are not URLSpans.
                    link[0].onClick(widget);
                }
            }
            // если мы не обработали нажатие, то вернем true
            // или если обработали, то тоже вернем true
            return true;
        }
        // если ссылка не найдена
        else {
            // проверим выделение
            // так как сейчас оно нам не нужно
            // то проверим его и если есть выделение
            // то сбросим
            Selection.removeSelection(buffer);
        }

        // если мы дошли до этого места, то указываем, что мы не обработали
        // возникшее событие и вернем false
        return false;
    }

    @Override
    public final void initialize(TextView widget, Spannable text) {
        // No selection is kept when text is attached to the view.
        Selection.removeSelection(text);
    }

    @Override
    public final boolean canSelectArbitrarily() {
        // Together with initialize, this keeps the text from showing a free selection cursor.
        return false;
    }
}
