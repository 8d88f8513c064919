package com.pririrex.promo;

/**
 * An item of the list adapters: its number, label, icons, images and sound, each a resource id.
 */
public class ListEntry {

    private final int number;
    private final String label;
    private final int labelRes;
    private final int iconRes;
    private final int selectedIconRes;
    private final int image;
    private final int pressedImage;
    private final int soundId;

    public ListEntry(int number, String label, int labelRes, int iconRes, int selectedIconRes,
                     int image, int pressedImage, int soundId) {
        this.number = number;
        this.label = label;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.image = image;
        this.pressedImage = pressedImage;
        this.soundId = soundId;
    }

    public int getNumber() {
        return number;
    }

    public String getLabel() {
        return label;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }

    public int getImage() {
        return image;
    }

    public int getPressedImage() {
        return pressedImage;
    }

    public int getSoundId() {
        return soundId;
    }
}
