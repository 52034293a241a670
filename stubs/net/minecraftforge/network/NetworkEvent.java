// Stand-in.
package net.minecraftforge.network;

import java.util.concurrent.*;

public class NetworkEvent {
	public static class Context {
		public CompletableFuture<Void> enqueueWork(Runnable work) {
			// Runs the work immediately, not through Forge's main-thread queue.
			return CompletableFuture.runAsync(work, Runnable::run);
		}

		public void setPacketHandled(boolean handled) {
		}
	}
}
