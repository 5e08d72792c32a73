/*
 * Wires a search bar to a TrackPickerScreen's state. Edits are written to searchChangeable and
 * focus changes go into an mge. The two are combined so SearchStateConsumer can set elevation,
 * activation and the clear button's visibility.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class SearchViewBinder
{
    public SearchViewBinder(final TrackPickerScreen searchable,
                            final View view)
    {
        View clearButton = view.findViewById(R.id.componentLibrarySearchClear);
        float elevation = view.getResources().getDimension(R.dimen.corner_radius_small);

        EditText editText = (EditText) view.findViewById(R.id.componentLibrarySearchEditText);
        editText.setOnEditorActionListener(new TrackPickerSearchSubmitListener(searchable));
        editText.addTextChangedListener(new SimpleTextWatcher()
        {
            // Runs on every edit; args must be a TrackPickerState or the cast fails.
            @Override
            public void afterTextChanged(Editable s)
            {
                searchable.appState.getState().searchChangeable.set(editText.getText().toString());
            }
        });

        mge focusState = mge.dt(false);

        editText.setOnFocusChangeListener(new FocusStateListener(focusState));

        // distinctUntilChanged stops repeated identical text from reaching the consumer; each pair
        // holds focus first and text second, the order SearchStateConsumer reads.
        searchable.subscribe(lyb.a(focusState, searchable.appState.getState().searchChangeable.observe().distinctUntilChanged(), SafePair::new), new SearchStateConsumer(view, elevation, clearButton));
        ViewUtils2.setOnClickAction(clearButton, new TrackPickerSearchClearAction(searchable, editText));
        // Set last, after the watcher is attached, so the stored term also reaches
        // searchChangeable and the combined stream.
        editText.setText(searchable.appState.getState().searchTermChangeable.get());
    }
}
