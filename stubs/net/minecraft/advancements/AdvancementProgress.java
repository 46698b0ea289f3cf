// Stand-in for Minecraft's AdvancementProgress, not the real class.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

public class AdvancementProgress {
	private final List<String> remaining;

	public AdvancementProgress(Advancement advancement) {
		this.remaining = new ArrayList<>(advancement.criteria());
	}

	/**
	 * Requires every criterion, unlike Minecraft, where one criterion from each requirement group
	 * suffices.
	 */
	public boolean isDone() {
		return remaining.isEmpty();
	}

	public Iterable<String> getRemainingCriteria() {
		return new ArrayList<>(remaining);
	}

	public boolean grant(String criterion) {
		return remaining.remove(criterion);
	}
}
