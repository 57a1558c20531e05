/*
 * Wraps a text object given to the constructor, which hands it to a dispatch entry. Each getter
 * fetches one object from this instance and reads a string, a Point array or a List from it.
 */
package evnovik.ocrlibrary;

import android.graphics.Point;

import com.google.android.gms.vision.text.Text;

import java.util.List;

public class SingleLine {
    private Text text;

    public SingleLine(Text text) {
        LibApplication.invokeWithObject(this, text, 1521);
    }

    public String getLine() {
        return (String) LibApplication.callObject(LibApplication.callObject(this, 2169), 265);
    }

    public Point[] getPoints() {
        return (Point[]) LibApplication.callArray(LibApplication.callObject(this, 2169), 725);
    }

    public List getComponents() {
        return (List) LibApplication.callObject(LibApplication.callObject(this, 2169), 2070);
    }
}
