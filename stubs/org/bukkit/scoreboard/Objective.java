// Stands in for the server API (not part of the plug-in): only what the plug-in calls.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Objective {
	private final Scoreboard board;
	private String displayName;
	private DisplaySlot slot;
	private RenderType renderType;
	private final Map<String, Score> scores = new LinkedHashMap<>();

	Objective(Scoreboard board, String name) {
		this.board = board;
		this.displayName = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return slot;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public void setRenderType(RenderType renderType) {
		this.renderType = renderType;
	}

	/** The entry's score, made on first use. */
	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, Score::new);
	}

	/** The entries that hold a score, highest first. */
	public List<Score> getScores() {
		List<Score> set = new ArrayList<>();
		for (Score score : scores.values()) {
			if (score.isScoreSet()) {
				set.add(score);
			}
		}
		set.sort(Comparator.comparingInt(Score::getScore).reversed());
		return set;
	}

	public void unregister() {
		board.objectives.remove(this);
		slot = null;
	}
}
