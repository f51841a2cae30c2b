/*
 * Abstract base for a pager's page source. Subclasses supply the page count, create and remove
 * pages, and match views to pages. The other hooks have defaults that do nothing, return null, or
 * return a full page width. notifyDataSetChanged first tells the single observer set through
 * setObserver, under the adapter's own lock, and then every observer registered on the public
 * observable.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public final DataSetObservable observable = new DataSetObservable();
    /**
     * Written in setObserver and read in notifyDataSetChanged, both while holding this adapter's
     * lock.
     */
    public DataSetObserver observer;

    public void setObserver(DataSetObserver observer) {
        synchronized (this) {
            this.observer = observer;
        }
    }

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);


    public CharSequence getPageTitle(int position) {
        return null;
    }

    public float getPageWidth(int position) {
        // 1.f asks for a page as wide as the pager; subclasses can return a fraction for narrower
        // pages.
        return 1.f;
    }

    public void startUpdate(ViewGroup container) {
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    public int getItemPosition(Object object) {
        // The default reports that every existing item keeps its position, so no page is moved or
        // removed on a data change.
        return androidx.viewpager.widget.PagerAdapter.POSITION_UNCHANGED;
    }

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public void finishUpdate(ViewGroup container) {
    }

    public void notifyDataSetChanged() {
        synchronized (this) {
            if (observer != null) {
                observer.onChanged();
            }
        }
        // Called outside the synchronized block, so observers registered here are not notified
        // under the adapter's lock.
        observable.notifyChanged();
    }
}
