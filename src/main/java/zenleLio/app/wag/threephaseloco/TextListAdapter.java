/*
 * Shows a list of strings. Each row is a newly inflated list_single layout whose txt view shows
 * items[position]. The same array is passed to ArrayAdapter, which supplies the count and the item
 * lookups.
 */
package zenleLio.app.wag.threephaseloco;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class TextListAdapter extends ArrayAdapter<String> {
	private final Activity activity;
	private final String[] items;

	public TextListAdapter(Activity activity, String[] items) {
		super(activity, R.layout.list_single, items);
		this.activity = activity;
		this.items = items;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		// A new row is inflated on every call and the recycled view is never reused. With a null
		// root the attachToRoot flag is ignored, and inflate returns the layout's own root view.
		View rowView = inflater.inflate(R.layout.list_single, null, true);
		TextView txtTitle = rowView.findViewById(R.id.txt);
		txtTitle.setText(items[position]);
		return rowView;
	}
}
