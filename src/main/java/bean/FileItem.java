package bean;

/**
 * One file row: name, path, content uri, size and date as shown, and whether it is selected in
 * edit mode.
 */
public class FileItem {
    public String name;
    public String path;
    public String uri;
    /**
     * size and date are display text, so sorting them as strings does not follow numeric order.
     */
    public String size;
    public String date;
    public boolean selected;

    public FileItem(String name, String path, String uri, String size, String date, boolean selected) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.size = size;
        this.date = date;
        this.selected = selected;
    }
}
