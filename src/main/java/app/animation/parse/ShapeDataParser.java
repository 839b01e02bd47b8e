/*
 * Reads one path shape from a JSON reader and turns it into an m_2 holding a start point, a closed
 * flag and a list of segments. The keys in OPTIONS pick out a closed flag and three point lists,
 * each read with the scale factor. Each pair of consecutive vertices becomes one a_2 segment. Its
 * two control points come from f_2.a, which combines the earlier vertex with its out-tangent and
 * the later vertex with its in-tangent. A closed shape gets one extra segment that joins the last
 * vertex back to the first.
 */
package app.animation.parse;

import android.graphics.PointF;

import a3.m_2;

import app.animation.parse.a0_2;
import app.animation.parse.l_2;

import e3.b_2;
import e3.c_2;

import f3.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.a_2;

public final class ShapeDataParser implements a0_2 {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * The switch below depends on this order: index 0 is "c" for the closed flag, 1 is "v" for
     * vertices, 2 is "i" for in-tangents and 3 is "o" for out-tangents, so keep the two in step.
     */
    public static final c_2.a_2 OPTIONS = c_2.a_2.a("c", "v", "i", "o");

    @Override
    public final Object g(c_2 jsonReader, float scale) throws b_2 {
        // The shape data may be wrapped in an array
        if (jsonReader.C() == 1) {
            jsonReader.a();
        }
        jsonReader.c();
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;

        while (jsonReader.p()) {
            switch (jsonReader.I(OPTIONS)) {
                case 0:
                    closed = jsonReader.q();
                    break;
                case 1:
                    vertices = l_2.c(jsonReader, scale);
                    break;
                case 2:
                    inTangents = l_2.c(jsonReader, scale);
                    break;
                case 3:
                    outTangents = l_2.c(jsonReader, scale);
                    break;
                // Any key that is not in OPTIONS lands here, and the loop then moves on to the
                // next key.
                default:
                    jsonReader.K();
                    jsonReader.L();
                    break;
            }
        }
        jsonReader.k();

        if (jsonReader.C() == 2) {
            jsonReader.e();
        }

        // The closed flag defaults to false when absent, but all three point lists are required,
        // so a shape that lacks any one of them fails the whole parse.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // An empty vertex list gives an open path at a default point with no segments, even when
        // the closed flag was set.
        if (vertices.isEmpty()) {
            return new m_2(new PointF(), false, Collections.<a_2>emptyList());
        }

        int pointCount = vertices.size();
        PointF initialPoint = vertices.get(0);

        List<a_2> curves = new ArrayList<>(pointCount);
        // Segment i runs from vertex i-1 to vertex i; three vertices give two segments here. A
        // tangent list shorter than the vertex list throws IndexOutOfBoundsException.
        for (int i = 1; i < pointCount; i++) {
            PointF vertex = vertices.get(i);
            PointF previousVertex = vertices.get(i - 1);
            PointF cp1 = outTangents.get(i - 1);
            PointF cp2 = inTangents.get(i);
            PointF shapeCp1 = f_2.a(previousVertex, cp1);
            PointF shapeCp2 = f_2.a(vertex, cp2);
            curves.add(new a_2(shapeCp1, shapeCp2, vertex));
        }
        // Closing adds one segment from the last vertex back to vertex 0, so three closed vertices
        // give three segments, which exactly fills the list capacity of pointCount.
        if (closed) {
            PointF vertex = vertices.get(0);
            PointF previousVertex = vertices.get(pointCount - 1);
            PointF cp1 = outTangents.get(pointCount - 1);
            PointF cp2 = inTangents.get(0);
            PointF shapeCp1 = f_2.a(previousVertex, cp1);
            PointF shapeCp2 = f_2.a(vertex, cp2);
            curves.add(new a_2(shapeCp1, shapeCp2, vertex));
        }
        return new m_2(initialPoint, closed, curves);
    }
}
