/*
 * Holds one parsed cue of a thumbnail WebVTT track: its time span, the image reference and the
 * rectangle within that image. Values are set once in the constructor and only read afterwards.
 */
package axis.android.sdk.app.player.vtt;

import com.ensighten.Ensighten;

/***
 * vtt file format
 */
public class VttLine {

    /**
     * from and to are in milliseconds. WebVttParser builds them as total seconds times 1000 plus
     * the three-digit fraction; for example, 00:01:05.250 becomes 65250.
     */
    private long from;
    private long to;
    /**
     * The cue text before the '#' separator, as split off by WebVttParser.
     */
    private String image;
    /**
     * x, y, w and h come from the comma-separated "xywh=" fragment after '#', in that order.
     */
    private int x;
    private int y;
    private int w;
    private int h;

    public VttLine(long from, long to, String image, int x, int y, int w, int h) {
        this.from = from;
        this.to = to;
        this.image = image;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public long getFrom() {
        Ensighten.evaluateEvent(this, "getFrom", null);
        return from;
    }

    public String getImage() {
        Ensighten.evaluateEvent(this, "getImage", null);
        return image;
    }

    public long getTo() {
        Ensighten.evaluateEvent(this, "getTo", null);
        return to;
    }

    public int getX() {
        Ensighten.evaluateEvent(this, "getX", null);
        return x;
    }

    public int getY() {
        Ensighten.evaluateEvent(this, "getY", null);
        return y;
    }

    public int getW() {
        Ensighten.evaluateEvent(this, "getW", null);
        return w;
    }

    public int getH() {
        Ensighten.evaluateEvent(this, "getH", null);
        return h;
    }
}
