/*
 * Full-screen photo pager opened with a photo list and a start index. newInstance stores both in
 * arguments. onViewCreated reads them back, sets up a ViewPager with PhotoPagerAdapter and jumps
 * to the start page. The close button dismisses the fragment through DismissPhotoViewerAction.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class PhotoViewerDialog extends BaseFragment<MainActivity> {

    public static PhotoViewerDialog newInstance(List<Photo> photos, int startPosition) {
        final Bundle args = new Bundle();
        // Copies the photos into an ArrayList because putSerializable needs a Serializable value.
        // Later changes to the caller's list do not reach the viewer.
        args.putSerializable("PHOTOS_ARG", new ArrayList<>(photos));
        args.putInt("START_POSITION_ARG", startPosition);
        final PhotoViewerDialog fragment = new PhotoViewerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(2, android.R.style.Theme_Holo);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.photo_viewer_dialog, container, false);
    }

    @Override
    protected final int getLayoutResId() {
        return R.id.photo_viewer_container;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ViewPager pager = view.findViewById(R.id.viewPager);
        // Converts 8 dp to pixels for the gap between pages.
        pager.setPageMargin((int) ViewUtils2.Metrics.dpToPx(this.getContext(), 8.0f));
        final ArrayList<Photo> photos = (ArrayList) getArguments().getSerializable("PHOTOS_ARG");
        // With a null or empty list no adapter is set, and the pager stays blank.
        if (photos != null && !photos.isEmpty()) {
            pager.setAdapter(new PhotoPagerAdapter(photos));
        }
        // A missing START_POSITION_ARG reads as 0, the first page.
        pager.setCurrentItem(getArguments().getInt("START_POSITION_ARG"));
        ViewUtils2.onClick(view.findViewById(R.id.closeBtn), new DismissPhotoViewerAction(this));
    }

    /**
     * Each page is a photo_viewer_pager_item view that loads its photo from the URL. The page view
     * itself is the key returned to the pager.
     */
    final class PhotoPagerAdapter extends PagerAdapter {

        private final List<Photo> photos;

        @Override
        public final int getCount() {
            return this.photos.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            final View view = ViewUtils2.inflate(R.layout.photo_viewer_pager_item, container);
            final Photo photo = this.photos.get(position);
            ((SimpleDraweeView) view.findViewById(R.id.image)).setImageURI(photo.url);
            container.addView(view);
            return view;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the view itself as the key.
            return view.equals(object);
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // Casts the key to FrameLayout, so the root of photo_viewer_pager_item must be a
            // FrameLayout or removal throws ClassCastException.
            container.removeView((FrameLayout) object);
        }

        public PhotoPagerAdapter(List<Photo> photos) {
            this.photos = photos;
        }
    }
}
