/*
 * Shows a fixed reference sheet of technical data for three locomotive classes in a single
 * TextView. The activity keeps no fields and takes no input. The whole text is one HTML literal
 * parsed once in onCreate, so changing any figure means editing that string.
 */
package zenleLio.app.wag.threephaseloco;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class Activity_techdata extends Activity {

    @Override
    public void onBackPressed() {
        // The default back handling already finishes the activity, and finish is called explicitly
        // afterward, the same pattern the other screens use.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_techdata);

        // The view is kept only in a local variable, because nothing else in the class uses it
        // after setText.
        TextView textView=findViewById(R.id.technical_data);
        // Html.fromHtml turns the markup into a styled Spanned text. The <br/> tags produce every
        // line break, because plain newlines and spaces inside HTML text collapse. The <u> and
        // <strong> tags render each class heading as underlined bold. All the pieces are string
        // literals joined with +, so Java folds them into a single compile-time constant. Each
        // section (WAP-5, then WAP-7, then WAG-9) lists its fields in the same order: service type
        // and dimensions, OHE voltage and frequency ranges, then auxiliary supply, motors,
        // braking, speed and brakes.
        textView.setText(Html.fromHtml(
                "<br><u><strong>TECHNICAL DATA of WAP-5/WAP-7/WAG-9</u><br/><br>" +
                "<u><strong>WAP-5</u><br/>" +

                "Service Type – Passenger<br/>"+
                "Axle – Bo – Bo<br/>"+
                "Gear Ratio – 17:35:67<br/>"+
                "Gauge – 1676 mm<br/>"+
                "Length (buffer to buffer) – 18162 mm<br/>"+
                "Width – 3142 mm<br/>"+
                "Height (Panto lowered) – 4255 mm<br/>"+
                "Wheel dia – new – 1092 mm ; worn out – 1016 mm<br/>"+
                "Weight – 78 t<br/><br/>"+

                 "OHE Voltage – <br/>"+
                "Normal – 25 Kv<br/>"+
                "Minimum – 17.5 Kv<br/>"+
                "Maximum – 30 Kv<br/><br/>"+

                "OHE Frequency – <br/>"+
                "Normal – 50 Htz<br/>"+
                "Minimum – 45 Htz<br/>"+
                "Maximum – 55 Htz<br/><br/>"+

                "Auxiliary Power Supply/Frequency/no. of converters – 415 volts, (+/-) 10% / 0 to 59 Htz / Aux conv – 1-2-3<br/>"+
                "Battery voltage – 110 volts<br/>"+
                "Number of Traction Motors – 4<br/>"+
                "Traction Motor Power Supply – 2180 volts<br/>"+
                "Traction Motor Power – 1563 HP<br/>"+
                "Tractive Effort – 258 KN<br/>"+
                "Braking – Regenerative/ Pneumatic/ Parking/ Anti spin<br/>"+
                "Braking Effort – 160 KN<br/>"+
                "Parking Brake – Wheel no 1-4-5-8<br/>"+
                "Horse Power – 5440 HP<br/>"+
                "Maximum Speed – 160 km/h<br/>"+
                "Main Reservoir – 3+1<br/>"+
                "Hotel Load – Available<br/>"+
                "Loco Brake – disk type 5.0 kg/cm2<br/><br/><br>"+

                "<u><strong>TECHNICAL DATA of WAP-7</u><br/>"+
                "Service Type – Passenger<br/>"+
                "Axle – Co – Co<br/>"+
                "Gear Ratio – 20:72<br/>"+
                "Gauge – 1676 mm<br/>"+
                "Length (buffer to buffer) – 20562 mm<br/>"+
                "Width – 3100 mm<br/>"+
                "Height (Panto lowered) – 4255 mm<br/>"+
                "Wheel dia – new – 1092 mm ; worn out – 1016 mm<br/>"+ "Weight – 123 t<br/><br/>"+

                "OHE Voltage – <br/>"+
                "Normal – 25 Kv,<br/>"+
                " Minimum – 17.5 Kv,<br/>"+
                " Maximum – 30 Kv<br/>"+

               "<br/>OHE Frequency – <br/>"+
                "Normal – 50 Htz,<br/>"+
                " Minimum – 45 Htz, <br/>"+
                "Maximum – 55 Htz<br/><br/>"+

                "Auxiliary Power Supply/Frequency/no. of converters – 415 volts, (+/-) 10% / 0 to 59 Htz / Aux conv – 1-2-3<br/>"+
                "Battery voltage – 110 volts<br/>"+
                "Number of Traction Motors – 6<br/>"+
                "Traction Motor Power Supply – 2180 volts<br/>"+
                "Traction Motor Power – 1156 HP<br/>"+
                "Tractive Effort – 322.6 KN<br/>"+
                "Braking – Regenerative/ Pneumatic/ Parking/ Anti spin<br/>"+
                "Braking Effort – 182 KN<br/>"+
                "Parking Brake – Wheel no 2-6-7-11<br/>"+
                "Horse Power – 6120 HP<br/>"+
                "Maximum Speed – 130 km/h<br/>"+
                "Main Reservoir – 2+1<br/>"+
                "Hotel Load – Not Available<br/>"+
                "Loco Brake – 3.5 kg/cm2 on wheels<br/>"+
                "<br><u><strong>TECHNICAL DATA of WAG-9</u><br/>"+

                 "Service Type – Goods<br/>"+
                 "Axle – Co – Co<br/>"+
                 "Gear Ratio – 15:77<br/>"+
                 "Gauge – 1676 mm<br/>"+
                "Length (buffer to buffer) – 20562 mm<br/>"+
                "Width – 3152 mm<br/>"+
                "Height (Panto lowered) – 4255 mm<br/>"+
                "Wheel dia – new – 1092 mm ; worn out – 1016 mm<br/>"+
                "Weight – 123 t<br/><br/>"+

                "OHE Voltage – <br/>"+
                 "Normal – 25 Kv, <br/>"+
                 "Minimum – 17.5 Kv, <br/>"+
                 "Maximum – 30 Kv<br/>"+

                 "<br/>OHE Frequency – <br/>"+
                "Normal – 50 Htz, <br/>"+
                "Minimum – 45 Htz, <br/>"+
                "Maximum – 55 Htz<br/><br/>"+

                "Auxiliary Power Supply/Frequency/no. of converters – 415 volts, (+/-) 10% / 0 to 59 Htz / Aux conv – 1-2-3<br/>"+
                "Battery voltage – 110 volts<br/>"+
                "Number of Traction Motors – 6<br/>"+
                "Traction Motor Power Supply – 2180 volts<br/>"+
                "Traction Motor Power – 1156 HP<br/>"+
                "Tractive Effort – 458 KN<br/>"+
                "Braking – Regenerative/ Pneumatic/ Parking/ Anti spin<br/>"+
                "Braking Effort – 260 KN<br/>"+
                "Parking Brake – Wheel no 2-6-7-11<br/>"+
                "Horse Power – 6120 HP<br/>"+
                "Maximum Speed – 100 km/h<br/>"+
                "Main Reservoir – 2+1<br/>"+
                "Hotel Load – Not Available<br/>"+
                "Loco Brake – 3.5 kg/cm2 on wheels"));

    }

    /**
     * Only delegates to the superclass. The text is set once in onCreate and is not refreshed on
     * resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The activity holds no fields, so there is nothing to release here beyond the superclass
     * teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
