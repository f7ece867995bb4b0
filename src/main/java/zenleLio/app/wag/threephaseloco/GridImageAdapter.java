/*
 * Supplies the cells of a grid from two parallel arrays, so position i shows caption texts[i]
 * beside or with the drawable resource images[i]. The cell count comes from the caption array
 * alone, so the image array must be at least as long or getView fails with an index error at the
 * extra positions.
 */
package zenleLio.app.wag.threephaseloco;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class GridImageAdapter extends BaseAdapter {
    private final int[] images;
    private Context context;
    private final String[] texts;
    public GridImageAdapter(Context c,String[] text,int[] image){
        context = c;
	images=image;
		texts=text;
    }
    @Override
    public int getCount() {
        // The count comes only from the captions; the images array is never checked against it.
        return texts.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View grid;
        LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A cell is inflated only when there is no recycled view to reuse. The black text colour
        // is set at that point and stays on the cell when it is recycled later.
        if(view==null){
            // Inflating with a null parent means layout parameters on the root of grid_single are
            // not applied against the grid.
            grid = inflater.inflate(R.layout.grid_single, null);
            TextView textView = grid.findViewById(R.id.grid_text);
            textView.setTextColor(Color.BLACK);
            ImageView imageView = grid.findViewById(R.id.grid_image);
            textView.setText(texts[i]);
            imageView.setImageResource(images[i]);
        }else{
            grid = view;
            // a recycled cell still shows its previous item, so bind this position
            ((TextView) grid.findViewById(R.id.grid_text)).setText(texts[i]);
            ((ImageView) grid.findViewById(R.id.grid_image)).setImageResource(images[i]);
        }
        return grid;
    }
}
