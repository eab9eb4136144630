package bean;

/**
 * A titled group of icon drawables.
 */
public class IconBean {
    public String title;
    public int[] icons;

    public IconBean(String title, int[] icons) {
        this.title = title;
        // The array itself is kept, so later changes to it show here.
        this.icons = icons;
    }
}
