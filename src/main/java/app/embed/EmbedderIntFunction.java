/*
 * IntFunction that forwards its int to one of two static ExternalEmbedder methods, chosen at
 * construction: kind 0 calls c, and every other kind calls b.
 */
package app.embed;

import java.util.function.IntFunction;

import org.apache.tika.embedder.ExternalEmbedder;

public final class EmbedderIntFunction implements IntFunction {
	public final int type;

	public EmbedderIntFunction(int kind) {
		this.type = kind;
	}

	@Override
	public final Object apply(int value) {
		switch (this.type) {
			case 0:
				return ExternalEmbedder.c(value);
			default:
				return ExternalEmbedder.b(value);
		}
	}
}
