/*
 * Turns touches on the string area into string plays for ChordPlayFragment. A finger going down
 * plays the string under it. A moving finger plays a string only when it crosses into a different
 * band. To find a band, the top space height is subtracted from the touch y, and the result is
 * scaled by six over the span between the two spaces. stringPositions keeps each pointer's last y
 * between events, and playStringSound filters out band numbers outside 0 to 5.
 */
package app.guitar;

import android.view.MotionEvent;
import android.view.View;

public class StringTouchListener implements View.OnTouchListener {

    public final ChordPlayFragment host;

    public StringTouchListener(ChordPlayFragment host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index of the pointer that caused a down event; it is 0 for ACTION_DOWN, and for
        // ACTION_POINTER_DOWN it is the finger that was added.
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Example: an area of 1200 with top 200 and bottom 100 gives a span of 900. A raw
                // y of 550 becomes 350, and 350 * 6 / 900 = string 2.
                final float y = event.getY(index) - host.topSpace.getHeight();
                // The stored y is the baseline the move branch compares against.
                host.stringPositions[index] = y;
                host.playStringSound((int) (y * 6 / (host.touchArea.getHeight() - host.topSpace.getHeight() - host.bottomSpace.getHeight())));
                break;
            }
            // A single move event carries every pointer, so each one is checked on its own.
            case MotionEvent.ACTION_MOVE: {
                try {
                    int pc = event.getPointerCount();
                    for (int i = 0; i < pc; i++) {


                        try {


                            final float v1 = event.getY(i) - host.topSpace.getHeight();

                            try {


                                int a = (int) (v1 * 6 / (host.touchArea.getHeight() - host.topSpace.getHeight() - host.bottomSpace.getHeight()));
                                int b = (int) (host.stringPositions[i] * 6 / (host.touchArea.getHeight() - host.topSpace.getHeight() - host.bottomSpace.getHeight()));


                                // A string plays only when the band changes. With a span of 900, a
                                // stored y of 350 is band 2, and a new y of 460 gives 460 * 6 /
                                // 900 = 3, so string 3 plays and 460 becomes the stored y.
                                if (a != b) {

                                    int testToCount = (int) (v1 * 6 / (host.touchArea.getHeight() - host.topSpace.getHeight() - host.bottomSpace.getHeight()));

                                    host.playStringSound(testToCount);
                                    host.stringPositions[i] = v1;

                                }
                            } catch (Exception EE) {
                                EE.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
        }
        // Returning true claims the gesture, so later move and pointer-down events keep coming to
        // this listener.
        return true;
    }

}
