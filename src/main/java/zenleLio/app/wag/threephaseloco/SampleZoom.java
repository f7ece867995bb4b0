/*
 * Shows one pinch-zoomable diagram, chosen by the "codefinder" string extra of the intent that
 * started the activity. onCreate maps that label to an index and the index to a drawable. It
 * decodes the drawable to a bitmap, puts it in the image view, and hands that view to setupZoom. A
 * label with no matching case leaves the index at -1, which falls through to the warning drawable.
 */
package zenleLio.app.wag.threephaseloco;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import zoom.image.ImageZoomAttacher;

public class SampleZoom extends Activity {
	ImageView imageView;
	Bitmap bitmap;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	public void setupZoom(ImageView iv) {
		final ImageZoomAttacher attacher = new ImageZoomAttacher(iv);
		
		// The scale limits are static fields, so the 1x to 6x range is set on the attacher class
		// itself and not only on this instance.
		ImageZoomAttacher.maxScale = 6.0F;
		ImageZoomAttacher.minScale = 1.0F;
		attacher.setOnRectChangedListener(new RectChangeListener());

		attacher.setOnViewTapListener(new ViewTapListener());
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.selectedimagelayout);
		imageView = findViewById(R.id.imageView1);
		Intent intent = getIntent();
		// getStringExtra returns null when the extra is missing, and a Java switch on a null
		// String throws NullPointerException. The extra must therefore be present.
		String codefinderstring = intent.getStringExtra("codefinder");
		// -1 is outside every case of the second switch, so it selects the warning image.
		int codefinderint = -1;

		// Labels must match exactly, including case, spaces and punctuation. For example "Panel C"
		// gives 19, but "Panel c" keeps -1. The index numbers do not follow the order of the
		// labels: "TP16/TP20" is 1 and "PAN-1, PAN-2, IG-38" is 0.
		switch (codefinderstring) {
		case "VCD MAIN UNIT":
			codefinderint = 2;
			break;
		case "TP16/TP20":
			codefinderint = 1;
			break;
		case "Transformer Oil Pump":
			codefinderint = 3;
			break;
		case "PNEUMATIC PANEL":
			codefinderint = 4;
			break;
		case "PAN-1, PAN-2, IG-38":
			codefinderint = 0;
			break;
		case "PAN1/PAN2/IG38(IMPROVED CCB)":
			codefinderint = 5;
			break;
		case "A9/SA9 IMPROVED CCB":
			codefinderint = 6;
			break;
		case "C3W":
			codefinderint = 7;
			break;
		case "HB1":
			codefinderint = 8;
			break;
		case "HB2":
			codefinderint = 9;
			break;
		case "SB1":
			codefinderint = 10;
			break;
		case "SB2":
			codefinderint = 11;
			break;
		case "BOGIE PARTS":
			codefinderint = 12;
			break;
		case "Air Dryer":
			codefinderint = 13;
			break;
		case "Traction Link":
			codefinderint = 14;
			break;
		case "PNEUMATIC PANEL(IMPROVED CCB)":
			codefinderint = 15;
			break;
		case "PT FUSE":
			codefinderint = 16;
			break;
		case "Traction Converter Pump":
			codefinderint = 17;
			break;
		case "Panel B":
			codefinderint = 18;
			break;
		case "Panel C":
			codefinderint = 19;
			break;
		case "Traction Motor Blower":
			codefinderint = 20;
			break;
		case "Machine Room Blower":
			codefinderint = 21;
			break;
		case "Loco Pilot Desk":
			codefinderint = 22;
			break;
		case "PER COS/COC 47":
			codefinderint = 23;
			break;
		}

		Resources res = getResources();
		// A new diagram needs a label case in the switch above and a matching number case here.
		// For example, "HB2" becomes 9, which decodes R.drawable.hb2. The drawable chosen for a
		// number does not always echo the label: "Transformer Oil Pump" (3) decodes mcb112.
		switch (codefinderint) {
		case 0:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.ig38);
			break;
		case 2:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.vcdmainunit);
			break;
		case 1:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.tp16tp20);
			break;
		case 3:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.mcb112);
			break;
		case 4:
			bitmap = BitmapFactory.decodeResource(res,
					R.drawable.pneumaticpanelabbloco);
			break;
		case 5:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.ig38impccb);
			break;
		case 6:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.ptdc);
			break;
		case 7:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.c3w);
			break;
		case 8:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.hb1);
			break;
		case 9:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.hb2);
			break;
		case 10:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.sb1);
			break;
		case 11:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.sb2);
			break;
		case 12:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.bogie);
			break;
		case 13:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.airdryer);
			break;
		case 14:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.tractionlink);
			break;
		case 15:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.pneumaticpanelimpccb);
			break;
		case 16:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.ptfuse);
			break;
		case 17:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.tcpump);
			break;
		case 18:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.panelb);
			break;
		case 19:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.panelc);
			break;
		case 20:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.tmb);
			break;
		case 21:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.mrb);
			break;
		case 22:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.lpdesk);
			break;
		case 23:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.percos47);
			break;
		default:
			bitmap = BitmapFactory.decodeResource(res, R.drawable.warning);
			break;
		}
		imageView.setImageBitmap(bitmap);
		// setupZoom runs only after the bitmap is in the view, so the attacher is given a view
		// that already holds the image.
		setupZoom(imageView);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Called by the attacher with the displayed image rectangle. Its body is empty, so the change
	 * has no effect here.
	 */
	private class RectChangeListener implements ImageZoomAttacher.OnRectChangedListener {
		@Override
		public void onRectChanged(RectF rect) {
			 
		}

	}

	/**
	 * Called by the attacher when the view is tapped, with the tap coordinates. Its body is empty,
	 * so a tap has no effect here.
	 */
	private class ViewTapListener implements ImageZoomAttacher.OnViewTapListener {

		@Override
		public void onViewTap(View v, float x, float y) {

		}
	}
}
