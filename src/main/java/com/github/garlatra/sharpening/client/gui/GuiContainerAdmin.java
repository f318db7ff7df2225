/*
 * Client screen for managing named recipes. It keeps the list of names sent by the server and
 * shows it, filtered by the search field, in a GuiRecipeScrolling list. Every action sends a small
 * packet on the "sharpening" channel that starts with an int code: 1 selects with the name, 2 and
 * 3 come from buttons 0 and 1 with the current name, and 4 comes from button 2 with no name.
 * readData handles incoming codes 0 to 3. The selected name lives in name, is set either by the
 * list through accept or by an incoming code 1, and each such change is echoed back to the server
 * as code 1.
 */
package com.github.garlatra.sharpening.client.gui;

import com.github.garlatra.sharpening.client.gui.elements.GuiRecipeScrolling;
import com.github.garlatra.sharpening.containers.ContainerAdmin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.lwjgl.opengl.GL11;

import unnamed.a;
import unnamed.aut;
import unnamed.avf;
import unnamed.awe;
import unnamed.awy;
import unnamed.by;
import unnamed.ci;
import unnamed.ea;
import unnamed.ey;
import unnamed.mo;
import unnamed.uy;
import unnamed.we;
import unnamed.ye;

public class GuiContainerAdmin extends awy implements Consumer<String> {
    private avf searchField;
    private GuiRecipeScrolling guiRecipeScrolling;

    private String name = "";
    /**
     * Holds the server's full, unsorted list; the view always shows the filtered, sorted copy from
     * getRecipeList, so indices from guiRecipeScrolling refer to that copy, not to this list.
     */
    private final List<String> recipeList = new ArrayList<>();

    public GuiContainerAdmin(uy container) {
        super(container);
    }

    @Override
    public void A_() {
        super.A_();

        // Offsets from q + d: search field at +5, button 2 at +25 spanning c, buttons 0 and 1 at
        // +50 sharing c; with c = 176 they get c/2 - 5 = 83 and c/2 = 88, and button 1 starts at p
        // + 88, leaving 5 between them.
        this.searchField = new avf(((awe) this).o, super.p, super.q + super.d + 5, super.c, 15);

        // keep the previous selection when the screen is re-initialised: the new search field is
        // empty, so the chosen name is looked up again in the unfiltered list
        final int selectedIndex = guiRecipeScrolling == null
                ? -1
                : guiRecipeScrolling.isSelected() ? getRecipeList().indexOf(guiRecipeScrolling.getElements().get(guiRecipeScrolling.getSelectedIndex())) : -1;
        ((awe) this).i.add(new aut(0, super.p, super.q + super.d + 50, super.c / 2 - 5, 20, "Удалить"));
        ((awe) this).i.add(new aut(1, super.p + super.c / 2, super.q + super.d + 50, super.c / 2, 20, "Обновить"));
        ((awe) this).i.add(new aut(2, super.p, super.q + super.d + 25, super.c, 20, "Создать"));

        // Entry 2 gets h from canCreate(); every other entry gets both i and h set to whether
        // selectedIndex is a real index.
        for(int i = 0, size = ((awe) this).i.size(); i < size; i++) {
            final aut guiButton = (aut) ((awe) this).i.get(i);

            if(i == 2) {
                guiButton.h = canCreate();
            } else {
                guiButton.i = guiButton.h = selectedIndex != -1;
            }
        }

        // The list is rebuilt on every init. The index captured above is reapplied after
        // setElements, and it refers to positions in the sorted list that the empty search keeps.
        this.guiRecipeScrolling = new GuiRecipeScrolling(this, super.p + super.c + 5, super.q - 64, 256, super.d + 128, 12);
        this.guiRecipeScrolling.setCanLoseFocus(false);
        this.guiRecipeScrolling.setElements(getRecipeList());
        this.guiRecipeScrolling.setSelectedIndex(selectedIndex);
        this.guiRecipeScrolling.setConsumer(this);
    }

    @Override
    public void c() {
        super.c();
        // Re-evaluated every tick so the button flags follow the list and slot 0; unlike A_, the
        // state comes from isSelected rather than from a captured index.
        boolean isSelected = this.guiRecipeScrolling.isSelected();

        for(int i = 0, size = ((awe) this).i.size(); i < size; i++) {
            aut guiButton = (aut) ((awe) this).i.get(i);

            if(i == 2) {
                guiButton.h = canCreate();
            } else {
                guiButton.h = isSelected;
                guiButton.i = isSelected;
            }
        }

        this.guiRecipeScrolling.updateScreen();
        this.searchField.a();
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        super.a(mouseX, mouseY, partialTicks);
    }

    protected void a(float partialTicks, int mouseX, int mouseY) {
        a(super.p, super.q, super.p + super.c, super.q + super.d, 0x320a0a0a);
        ((awe) this).o.b(name, ((awe) this).g / 2 - ((awe) this).o.a(name) / 2, super.q + 14, 0xffffff);
        // A strip one row tall, from q + 24 to q + 25, inset 18 at each end.
        a(super.p + 18, super.q + 24, super.p + super.c - 18, super.q + 25, -1);
        a(this.guiRecipeScrolling.getX(), this.guiRecipeScrolling.getY(), this.guiRecipeScrolling.getX() + this.guiRecipeScrolling.getWidth(), this.guiRecipeScrolling.getY() + this.guiRecipeScrolling.getHeight(), 0x320a0a0a);

        // Resets the GL colour to opaque white so the list is not drawn with a tint left over from
        // earlier calls.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.guiRecipeScrolling.drawScreen(mouseX, mouseY, partialTicks);

        this.searchField.f();
        // placeholder text while the search field is empty and unfocused
        if(!this.searchField.l() && this.searchField.b().isEmpty()) {
            ((awe) this).o.b("Поиск...", this.searchField.b + 5, this.searchField.c + this.searchField.e / 2 - ((awe) this).o.a / 2, 4210752);
        }
    }

    @Override
    protected void a(we slot) {
        a(slot.h, slot.i, slot.h + 16, slot.i + 16, 2130706433);
        super.a(slot);
    }

    @Override
    protected void a(char character, int buttonId) {
        boolean textboxKeyTyped = false;

        // A key the search field accepts refilters the list at once and is kept from super.a; only
        // keys the field rejects go on to super.
        if(this.searchField.a(character, buttonId)) {
            this.guiRecipeScrolling.setElements(getRecipeList());
            textboxKeyTyped = true;
        }

        if(!textboxKeyTyped) {
            super.a(character, buttonId);
        }
    }

    @Override
    public void a(int mouseX, int mouseY, int buttonId) {
        // The list and search field see the press before super.a, so both react to the same click
        // ahead of the base handling.
        this.guiRecipeScrolling.mouseClicked(mouseX, mouseY, buttonId);
        this.searchField.a(mouseX, mouseY, buttonId);

        super.a(mouseX, mouseY, buttonId);
    }

    @Override
    public void a(int mouseX, int mouseY, int buttonId, long timeSinceLastClick) {
        this.guiRecipeScrolling.mouseClickMove(mouseX, mouseY, buttonId);

        super.a(mouseX, mouseY, buttonId, timeSinceLastClick);
    }

    @Override
    public void b(int mouseX, int mouseY, int buttonId) {
        super.b(mouseX, mouseY, buttonId);

        this.guiRecipeScrolling.mouseReleased(mouseX, mouseY, buttonId);
    }

    @Override
    public void d() {
        super.d();

        this.guiRecipeScrolling.handleMouseInput();
    }

    protected void a(aut guiButton) {
        // Button id picks the packet code: 0 sends 2 and 1 sends 3, each with the current name; 2
        // sends 4 with no payload, and only if canCreate() still holds at click time.
        switch (guiButton.g) {
            case 0:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

                try {
                    dataOutputStream.writeInt(2);
                    dataOutputStream.writeUTF(name);
                    dataOutputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ey packet = new ea("sharpening", byteArrayOutputStream.toByteArray());
                ((awe) this).f.q().c(packet);
                break;
            case 1:
                byteArrayOutputStream = new ByteArrayOutputStream();
                dataOutputStream = new DataOutputStream(byteArrayOutputStream);

                try {
                    dataOutputStream.writeInt(3);
                    dataOutputStream.writeUTF(name);
                    dataOutputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                packet = new ea("sharpening", byteArrayOutputStream.toByteArray());
                ((awe) this).f.q().c(packet);
                break;
            case 2:
                if(canCreate()) {
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    dataOutputStream = new DataOutputStream(byteArrayOutputStream);

                    try {
                        dataOutputStream.writeInt(4);
                        dataOutputStream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    packet = new ea("sharpening", byteArrayOutputStream.toByteArray());
                    ((awe) this).f.q().c(packet);
                }
                break;
        }

        // Every button press, including one that sent nothing, clears the list selection; name is
        // left unchanged.
        this.guiRecipeScrolling.setSelectedIndex(-1);
    }

    private List<String> getRecipeList() {
        // Matching ignores case on both sides and the result is sorted case-insensitively: keyword
        // "ax" over [Pickaxe, axe, Sword] keeps [Pickaxe, axe] and returns [axe, Pickaxe]. An
        // empty keyword keeps every name.
        final String keyword = this.searchField.b().toLowerCase();
        return recipeList.stream()
                .filter(string -> string.toLowerCase().contains(keyword))
                .sorted(String.CASE_INSENSITIVE_ORDER)
                .collect(Collectors.toList());
    }

    // slot 0 holds an item that has no recipe yet
    private boolean canCreate() {
        // e() on slot 0 must hold before d().s() is reached, and the value a.a builds from it is
        // looked up in the full recipeList, not in the filtered view.
        return super.e.a(0).e() && !recipeList.contains(a.a(super.e.a(0).d().s()));
    }

    @Override
    public void accept(String recipe) {
        this.name = recipe;
        sendSelectRecipe();
    }

    public void readData(DataInputStream dataInputStream) throws IOException {
        // Incoming layout: an int code, then for 0 an int count followed by that many UTF strings
        // that replace the whole list; for 1 a name to select; for 2 a name to remove; for 3 a
        // compound read by ci.a.
        int packetId = dataInputStream.readInt();
        switch (packetId) {
            case 0:
                recipeList.clear();
                for(int i = 0, size = dataInputStream.readInt(); i < size; i++) {
                    recipeList.add(dataInputStream.readUTF());
                }

                this.guiRecipeScrolling.setElements(getRecipeList());
                break;
            case 1:
                String element = dataInputStream.readUTF();
                // The name is looked up in the filtered view, so a name hidden by the current
                // search is ignored and nothing is sent back.
                final int indexOf = this.guiRecipeScrolling.getElements().indexOf(element);

                if(indexOf != -1) {
                    this.guiRecipeScrolling.setSelectedIndex(indexOf);

                    this.name = element;
                    sendSelectRecipe();
                }
                break;
            case 2:
                String string = dataInputStream.readUTF();
                // Only the first equal entry is removed, and the view is rebuilt afterwards.
                recipeList.remove(string);
                this.guiRecipeScrolling.setElements(getRecipeList());
                break;
            case 3:
                by nbtTagCompound = ci.a(dataInputStream);
                mo inventory = ((ContainerAdmin) super.e).inventory;
                // Every index from 0 to j_() - 1 is set from the entry under its decimal string,
                // so index 3 reads key "3".
                for(int i = 0, length = inventory.j_(); i < length; i++) {
                    inventory.a(i, ye.a(nbtTagCompound.l(Integer.toString(i))));
                }
                break;
        }
    }

    /**
     * Payload is an int 1 and then the name as length-prefixed modified UTF-8, the same framing
     * the button packets use.
     */
    private void sendSelectRecipe() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

        try {
            dataOutputStream.writeInt(1);
            dataOutputStream.writeUTF(name);
            dataOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ey packet = new ea("sharpening", byteArrayOutputStream.toByteArray());
        ((awe) this).f.q().c(packet);
    }
}
