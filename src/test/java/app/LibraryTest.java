/*
 * Checks, under Robolectric, decoding Status and Scope from hand-built parcels, a saved-state
 * parcelable round trip, the main-thread dispatcher and the random provider. Each parcel field
 * starts with a header int holding the field id in its low 16 bits and the size in its high 16
 * bits; 0xFFFF there means the size follows in the next int.
 */
package app;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.mainthread.MainDispatcher;
import app.random.ThreadLocalRandomProvider;
import app.rng.BaseRandom;
import app.state.SavedState;
import app.status.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    // A header whose size 0xFFFF means "size in the next int"; end() fills that int in.
    static int begin(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        // Returns where the body starts, just after the size int; end writes 4 bytes before this
        // position.
        return p.dataPosition();
    }

    static void end(Parcel p, int start) {
        int e = p.dataPosition();
        p.setDataPosition(start - 4);
        // The size counts only body bytes, e.g. a body running from position 8 to 20 writes 12 at
        // position 4.
        p.writeInt(e - start);
        // Moving back to the end lets later writes append after the body instead of overwriting
        // it.
        p.setDataPosition(e);
    }

    static void intField(Parcel p, int id, int v) {
        // The fixed-size form: size 4 in the high half and the id in the low, then the value, with
        // no separate size int.
        p.writeInt(4 << 16 | id);
        p.writeInt(v);
    }

    static void stringField(Parcel p, int id, String s) {
        int f = begin(p, id);
        p.writeString(s);
        end(p, f);
    }

    @Test
    public void statusReadFromParcel() {
        Parcel p = Parcel.obtain();
        int o = begin(p, 0x4F45);
        stringField(p, 2, "Canceled");
        // Field 2 is written before field 1, so the reader must match fields by id rather than by
        // position.
        intField(p, 1, 16);
        int f = begin(p, 4);
        new w5.b_2(13, "failed").writeToParcel(p, 0);
        end(p, f);
        intField(p, 1000, 1);
        end(p, o);
        p.setDataPosition(0);
        Status s = (Status) new StatusCreator().createFromParcel(p);
        assertEquals(1, s.g);
        assertEquals(16, s.h);
        assertNull(s.j);
        assertEquals("failed", s.k.h);
        // The message joins the code and text with ": ", e.g. 16 and "Canceled" give "16:
        // Canceled", and a null text leaves "7: ".
        assertEquals("16: Canceled", new FailedStatusException(s).getMessage());
        assertEquals("7: ", new StatusException(new Status(1, 7, null, null, null)).getMessage());
        assertEquals("Missing maps", new MissingFeatureException(new w5.d_2("maps")).getMessage());
    }

    @Test
    public void scopeSkipsUnknownFieldsAndChecksEnd() {
        Parcel p = Parcel.obtain();
        int o = begin(p, 0x4F45);
        // Fields 9 and 5 are not read by Scope, so their sizes must carry the reader past them to
        // fields 1 and 2.
        stringField(p, 9, "later");
        intField(p, 1, 1);
        intField(p, 5, 42);
        stringField(p, 2, "profile");
        end(p, o);
        p.setDataPosition(0);
        Scope s = (Scope) new ScopeCreator().createFromParcel(p);
        assertEquals(1, s.g);
        assertEquals("profile", s.h);
        assertEquals(p.dataSize(), p.dataPosition());

        // The object says 8 bytes, but its string field runs past them.
        Parcel q = Parcel.obtain();
        q.writeInt(8 << 16);
        stringField(q, 2, "profile");
        q.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ScopeCreator().createFromParcel(q));
    }

    @Test
    public void savedStateRoundTrip() {
        Parcel p = Parcel.obtain();
        // The creator reads a parcelable (null here), a count, the keys and then the bundles, in
        // this order; keys and bundles pair by index.
        p.writeParcelable(null, 0);
        p.writeInt(2);
        p.writeStringArray(new String[] {"list", "pager"});
        Bundle a = new Bundle();
        a.putInt("pos", 3);
        Bundle b = new Bundle();
        b.putString("tab", "two");
        p.writeTypedArray(new Bundle[] {a, b}, 0);
        p.setDataPosition(0);
        SavedState first = SavedState.CREATOR.createFromParcel(p);

        Parcel out = Parcel.obtain();
        // Writing the parsed state and parsing it again shows writeToParcel emits the same layout
        // the creator reads.
        first.writeToParcel(out, 0);
        out.setDataPosition(0);
        SavedState s = SavedState.CREATOR.createFromParcel(out);
        assertEquals(2, s.states.size());
        assertEquals(3, s.states.get("list").getInt("pos"));
        assertEquals("two", s.states.get("pager").getString("tab"));
        assertTrue(s.toString(), s.toString().matches("ExtendableSavedState\\{\\w+ states=\\{list=.*, pager=.*}}"));
    }

    @Test
    public void mainDispatcherTakesPayloadMessages() {
        MainDispatcher d = MainDispatcher.getInstance();
        assertSame(d, MainDispatcher.getInstance());
        Handler.Callback cb = ReflectionHelpers.getField(d.handler, "mCallback");
        // What 0 with a PendingMessage payload is handled, what 1 is left to the handler, and what
        // 0 without a payload throws.
        assertTrue(cb.handleMessage(Message.obtain(d.handler, 0, new MainDispatcher.PendingMessage())));
        assertFalse(cb.handleMessage(Message.obtain(d.handler, 1)));
        assertThrows(NullPointerException.class, () -> cb.handleMessage(Message.obtain(d.handler, 0)));
    }

    @Test
    public void randomIsTheCallingThreads() {
        BaseRandom r = new ThreadLocalRandomProvider();
        // ThreadLocalRandom.current() returns one instance per thread, so both calls on the test
        // thread see the same one.
        assertSame(ThreadLocalRandom.current(), r.createRandom());
    }
}
