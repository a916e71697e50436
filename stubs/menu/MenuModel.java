// Stand-in for AppCompat's MenuBuilder type under the name the code uses.
package menu;

public class MenuModel {
}
