/*
 * Read access to a grid of cells over a replaceable source object.
 */
package lannelix;

public interface TableInterface
{
	public int getRows();
	public int getCols();
	public Object getCell(int row, int col);

	public void setSource(Object source);
	public Object getSource();
}
