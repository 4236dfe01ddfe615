/*
 * Zero-argument function whose result depends on the kind fixed at construction, with one case for
 * each kind from 0 to 28 and a default for any other value. Kinds 0, 19 and 20 pass the Alignment,
 * Size and VerticalAlignment constants with their serial names to db.P_2.d, kinds 10 to 13 return
 * companion serializers, kind 6 probes the window layout extensions, and kind 5 always throws.
 * Kinds that use new produce a fresh object on each invoke.
 */
package unnamed;

import B.y0_2;

import D.N0_2;
import D.Y_2;
import D.a1_2;
import D.w0_2;

import app.callbacks.t0_2;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;

import b0.G0_2;
import b0.d0_2;
import b0.f0_2;
import b0.n0_2;

import com.stripe.android.financialconnections.model.serializer.BodyEntrySerializer;

import e0.e1_2;

import java.lang.annotation.Annotation;

import z0.T_2;

public final class LocalProviderFactory implements kotlin.jvm.functions.Function0<Object> {
	public final int type;

	public LocalProviderFactory(int kind) {
		this.type = kind;
	}

	@Override
	public final Object invoke() {
		// Only kind 6 assigns this. Starting at null means that kind returns null when the class
		// loader is missing, when no component is found, or when anything throws.
		G4.a_2 windowBackend = null;
		// Some branches read a static field only to trigger its class's initialization.
		switch (this.type) {
			case 0:
				// The name array and the null annotation array are both three long here, as in
				// kind 19; kind 20 uses two of each.
				return db.P_2.d("Alignment", Alignment.values(), new String[]{"left", "center", "right"}, new Annotation[][]{null, null, null});
			case 1: {
				SnapshotStateObserver state = new SnapshotStateObserver(new y0_2(2));
				// The observer is started before it is returned, so it is already watching
				// snapshot state changes until someone calls stop().
				state.start();
				return state;
			}
			case 2: {
				e0.D_2 ignored = w0_2.a;
				return Y_2.a;
			}
			case 3:
				return new N0_2();
			case 4:
				return new a1_2(0);
			case 5:
				// Kind 5 never returns a value; every call throws IllegalStateException.
				throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
			case 6: {
				try {
					ClassLoader classLoader = E4.g_2.class.getClassLoader();
					SafeWindowLayoutComponentProvider loader;
					if (classLoader == null) {
						loader = null;
					} else {
						loader = new SafeWindowLayoutComponentProvider(classLoader, new ConsumerAdapter(classLoader));
					}
					if (loader != null) {
						WindowLayoutComponent component = loader.getWindowLayoutComponent();
						if (component != null) {
							ConsumerAdapter adapter = new ConsumerAdapter(classLoader);
							int extensionVersion = ExtensionsUtil.getSafeVendorApiLevel();
							// The highest matching vendor API level wins: level 7 fails the check
							// for 9 and takes G4.e_2, levels 2 to 5 take d_2, exactly 1 takes c_2,
							// and 0 or below gets the plain a_2.
							if (extensionVersion >= 9) {
								windowBackend = new G4.f_2(component, adapter);
							} else if (extensionVersion >= 6) {
								windowBackend = new G4.e_2(component, adapter);
							} else if (extensionVersion >= 2) {
								windowBackend = new G4.d_2(component, adapter);
							} else if (extensionVersion == 1) {
								windowBackend = new G4.c_2(component, adapter);
							} else {
								windowBackend = new G4.a_2();
							}
						}
					}
				} catch (Throwable ignored) {
					// Any failure while loading window extensions leaves no backend.
				}
				return windowBackend;
			}
			case 7: {
				float ignored = F.G_2.a;
				return Boolean.TRUE;
			}
			case 8:
				return new db.c_2(BodyEntrySerializer.INSTANCE, 0);
			case 9:
				return new db.c_2(j_2.a, 0);
			case 10:
				// Kinds 10 and 12 both return the Alignment companion's serializer.
				return Alignment.Companion.serializer();
			case 11:
				return Size.Companion.serializer();
			case 12:
				return Alignment.Companion.serializer();
			case 13:
				return VerticalAlignment.Companion.serializer();
			case 14: {
				e0.D_2 ignored = G2.a_2.a;
				return null;
			}
			case 15:
				return new T_2(z0.z_2.c(1308617531));
			case 16: {
				e1_2 ignored = P.s_2.a;
				return null;
			}
			case 17:
				return new r1.j_2(0L);
			case 18:
				return new r1.j_2(0L);
			case 19:
				return db.P_2.d("Size", Size.values(), new String[]{"x-small", "small", "medium"}, new Annotation[][]{null, null, null});
			case 20:
				return db.P_2.d("VerticalAlignment", VerticalAlignment.values(), new String[]{"default", "centered"}, new Annotation[][]{null, null});
			case 21: {
				e0.D_2 ignored = W.h_2.a;
				return null;
			}
			case 22:
				return new X9.m_2(0);
			case 23: {
				// Returns the shared IO dispatcher, the same object on every call.
				return kotlinx.coroutines.Dispatchers.getIO();
			}
			case 24: {
				e0.D_2 ignored = app.callbacks.Q_2.a;
				return null;
			}
			case 25:
				return t0_2.b;
			case 26:
				return d0_2.d(0L, 0L, 0L, 0L, 4095);
			case 27: {
				e0.D_2 ignored = f0_2.a;
				return 1.0F;
			}
			case 28: {
				e1_2 ignored = G0_2.a;
				return n0_2.a;
			}
			// Every kind outside 0 to 28, negative values included, lands here and gets a new
			// r1.f_2(0).
			default:
				return new r1.f_2(0);
		}
	}
}
