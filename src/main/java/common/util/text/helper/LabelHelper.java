/*
 * Static helpers for inflating a layout and building labels in a StringBuilder. The append helpers
 * change the builder they are given, so a builder reused across calls keeps every earlier tail.
 */
package common.util.text.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Small view and label helpers shared by the list adapters.
 */
public class LabelHelper {
    /**
     * Inflation uses parent's context, while root and attach are passed through unchanged.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static StringBuilder startText(String text) {
        return new StringBuilder(text);
    }

    public static void appendAndSet(StringBuilder label, String tail, TextView view) {
        view.setText(label.append(tail).toString());
    }

    public static void appendAndAdd(StringBuilder label, String name, String suffix, List<String> list) {
        list.add(label.append(name).append(suffix).toString());
    }
}
