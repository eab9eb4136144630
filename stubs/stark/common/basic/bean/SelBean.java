// Stands in for the maker's framework class stark.common.basic.bean.SelBean (not served by any
// registry): the base of list rows; no member of it is called here.
package stark.common.basic.bean;

public class SelBean {
}
