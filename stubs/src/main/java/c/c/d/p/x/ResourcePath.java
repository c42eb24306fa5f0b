// Stand-in for Firestore's ResourcePath: slash-separated segments. b(text) parses, a(other)
// appends, d() counts the segments, a() gives the path as text.
package c.c.d.p.x;

import java.util.ArrayList;
import java.util.List;

public class ResourcePath {
    public final List<String> segments;

    public ResourcePath(List<String> segments) {
        this.segments = segments;
    }

    public static ResourcePath b(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            // Drops empty segments, so "a//b" parses as a/b; Firestore rejects "//" with
            // IllegalArgumentException.
            if (!part.isEmpty()) parts.add(part);
        }
        return new ResourcePath(parts);
    }

    public ResourcePath a(ResourcePath other) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(other.segments);
        return new ResourcePath(joined);
    }

    public int d() {
        return segments.size();
    }

    public String a() {
        return String.join("/", segments);
    }
}
