package bean;

/**
 * A document kind tab: its name, the two file suffixes it matches, and whether it is selected.
 */
public class KindItem {
    public String name;
    /**
     * Either of the two suffixes matches; nothing here checks them for null.
     */
    public String searchKey1;
    public String searchKey2;
    public boolean selected;

    public KindItem(String name, String searchKey1, String searchKey2, boolean selected) {
        this.name = name;
        this.searchKey1 = searchKey1;
        this.searchKey2 = searchKey2;
        this.selected = selected;
    }
}
