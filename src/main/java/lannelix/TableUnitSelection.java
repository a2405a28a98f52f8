package lannelix;

/**
 * A selected (row, col) position of a TableUnits selection.
 */
public class TableUnitSelection {
  private int row;
  private int col;

  public TableUnitSelection(int row, int col) {
    super();
    this.row = row;
    this.col = col;
  }

  public int getRow()
  {
    return row;
  }

  public int getCol()
  {
    return col;
  }
}
