/*
 * Keeps a list of strings, a selected index and a scroll offset, and turns clicks, drags and wheel
 * steps into selection and scrolling. drawScreen stores the mouse position, and handleMouseInput
 * later tests the wheel against it, so the wheel acts only after a draw has seen the mouse over
 * the box. Scroll is the index of the first shown entry. It is clamped to 0..maxScroll whenever it
 * changes, and again in updateScreen, which pulls it back after the list shrinks. A press on the
 * bar starts a drag that mouseClickMove follows until mouseReleased ends it.
 */
package com.github.garlatra.sharpening.client.gui.elements;

import com.github.garlatra.sharpening.client.gui.GuiContainerAdmin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.lwjgl.input.Mouse;

import unnamed.avi;
import unnamed.awe;

/**
 * The admin screen's scrolling list of recipe names, one per entryHeight pixels. Indexes go by
 * positions in the list last set. Clicking an entry selects it and hands its name to the consumer;
 * setting the index does not. The scroll bar on the right shows only while the entries overflow.
 */
public class GuiRecipeScrolling {
    /**
     * Pixels taken from the box's right edge for the bar, both when drawing and when telling a bar
     * press from an entry press.
     */
    private static final int SCROLL_BAR_WIDTH = 6;

    private final GuiContainerAdmin screen;
    private final int x, y, width, height, entryHeight;

    private List<String> elements = new ArrayList<>();
    /**
     * -1 means nothing is selected. setSelectedIndex does no range check, so isSelected also
     * treats an index past the end as unselected.
     */
    private int selectedIndex = -1;
    /**
     * May stay null, in which case clicks select without notifying anyone.
     */
    private Consumer<String> consumer;
    private boolean canLoseFocus = true;

    // Index of the first entry shown.
    private int scroll;
    /**
     * Set by a press on the bar and cleared by any release, so a drag moves the list only when it
     * began on the bar.
     */
    private boolean scrolling;
    /**
     * Position as of the last drawScreen, read by handleMouseInput because the wheel event is
     * tested without a position.
     */
    private int mouseX, mouseY;

    public GuiRecipeScrolling(GuiContainerAdmin screen, int x, int y, int width, int height, int entryHeight) {
        this.screen = screen;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.entryHeight = entryHeight;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * The selection is cleared, so an index set before no longer applies.
     */
    public void setElements(List<String> elements) {
        // The caller's list is kept as given. Scroll is left as it was until updateScreen, a wheel
        // step or a drag clamps it to the new length.
        this.elements = elements;
        this.selectedIndex = -1;
    }

    public List<String> getElements() {
        return this.elements;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public boolean isSelected() {
        return this.selectedIndex >= 0 && this.selectedIndex < this.elements.size();
    }

    public void setConsumer(Consumer<String> consumer) {
        this.consumer = consumer;
    }

    /**
     * While false, a click outside the box keeps the selection.
     */
    public void setCanLoseFocus(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;

        final avi fontRenderer = ((awe) this.screen).o;
        // While the bar shows, rows stop at its left edge, so highlights and hover tests never
        // cover it.
        final int right = this.x + this.width - (this.hasScrollBar() ? SCROLL_BAR_WIDTH : 0);

        // Draws from the first shown entry to whichever comes first, the list's end or
        // visibleCount rows on. For example, 10 entries, height 60, entryHeight 12 and scroll 3
        // give visibleCount 5 and end min(10, 8), so entries 3 to 7 are drawn.
        for (int i = this.scroll, end = Math.min(this.elements.size(), this.scroll + this.visibleCount()); i < end; i++) {
            // Rows are placed relative to scroll, so entry scroll sits at the box top.
            final int top = this.y + (i - this.scroll) * this.entryHeight;

            // The selected row takes its own fill even under the mouse, so the hover fill marks
            // only the other rows.
            if (i == this.selectedIndex) {
                awe.a(this.x, top, right, top + this.entryHeight, 0x80ffffff);
            } else if (mouseX >= this.x && mouseX < right && mouseY >= top && mouseY < top + this.entryHeight) {
                awe.a(this.x, top, right, top + this.entryHeight, 0x30ffffff);
            }

            fontRenderer.b(this.elements.get(i), this.x + 3, top + (this.entryHeight - fontRenderer.a) / 2 + 1, 0xffffff);
        }

        if (this.hasScrollBar()) {
            // The thumb's length and place follow the part of the list shown.
            final int thumbHeight = Math.max(8, this.height * this.visibleCount() / this.elements.size());
            // The thumb travels over height minus its own length in proportion to scroll /
            // maxScroll. With the numbers above, maxScroll is 15, and scroll 15 puts the top at y
            // + 45, flush with the bottom. hasScrollBar has made maxScroll positive, so the
            // division is safe.
            final int thumbTop = this.y + (this.height - thumbHeight) * this.scroll / this.maxScroll();

            awe.a(right, this.y, this.x + this.width, this.y + this.height, 0x80000000);
            awe.a(right, thumbTop, this.x + this.width, thumbTop + thumbHeight, 0xffc0c0c0);
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int buttonId) {
        // Other buttons neither select, clear nor start a drag.
        if (buttonId != 0) return;

        if (!this.isInside(mouseX, mouseY)) {
            // With canLoseFocus false, an outside press changes nothing at all.
            if (this.canLoseFocus) this.selectedIndex = -1;
            return;
        }

        // Tested before row selection, so a press on the bar never also selects the row beside it.
        if (this.hasScrollBar() && mouseX >= this.x + this.width - SCROLL_BAR_WIDTH) {
            this.scrolling = true;
            // Jumps at once to the pressed height, before any drag movement.
            this.scrollTo(mouseY);
            return;
        }

        // For example, y 93, entryHeight 12, scroll 2 and mouseY 120 give 2 + 27 / 12 = 4. The
        // inside test keeps the index from going negative.
        final int index = this.scroll + (mouseY - this.y) / this.entryHeight;

        // A press in the empty space below the last entry changes nothing, not even the selection.
        if (index < this.elements.size()) {
            this.selectedIndex = index;

            // The selection is stored first, so the consumer sees the new getSelectedIndex.
            if (this.consumer != null) this.consumer.accept(this.elements.get(index));
        }
    }

    public void mouseClickMove(int mouseX, int mouseY, int buttonId) {
        // Keeps following outside the box; clamp holds the result in range.
        if (this.scrolling) this.scrollTo(mouseY);
    }

    public void mouseReleased(int mouseX, int mouseY, int buttonId) {
        // A release of any button ends a drag.
        this.scrolling = false;
    }

    /**
     * One wheel step scrolls one entry, while the mouse (as last drawn) is over the box.
     */
    public void handleMouseInput() {
        // Only the sign of the value is used, so its size does not matter.
        final int wheel = Mouse.getEventDWheel();

        if (wheel != 0 && this.isInside(this.mouseX, this.mouseY)) {
            // A positive wheel value lowers scroll, toward the first entry.
            this.scroll = this.clamp(this.scroll - Integer.signum(wheel));
        }
    }

    public void updateScreen() {
        // Brings scroll back within the current list, which setElements may have shortened.
        this.scroll = this.clamp(this.scroll);
    }

    private void scrollTo(int mouseY) {
        // Splits the box height into maxScroll + 1 bands, one per scroll value. For example, y 93,
        // height 60 and maxScroll 15 turn mouseY 123 into 30 * 16 / 60 = 8. Heights above the box
        // go negative and clamp to 0.
        this.scroll = this.clamp((mouseY - this.y) * (this.maxScroll() + 1) / this.height);
    }

    private boolean isInside(int mouseX, int mouseY) {
        // The right and bottom edges are exclusive.
        return mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;
    }

    private int visibleCount() {
        // Whole rows only: height 62 with entryHeight 12 still gives 5.
        return this.height / this.entryHeight;
    }

    private int maxScroll() {
        // Zero whenever everything fits, which also hides the bar.
        return Math.max(0, this.elements.size() - this.visibleCount());
    }

    private boolean hasScrollBar() {
        return this.maxScroll() > 0;
    }

    private int clamp(int scroll) {
        return Math.max(0, Math.min(scroll, this.maxScroll()));
    }
}
