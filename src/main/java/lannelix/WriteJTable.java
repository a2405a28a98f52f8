/*
 * Exports a JTable to an HSSF sheet. The cells go from row 1 down, and a grey header row of column
 * names goes in row 0. Each column is sized to its longest text. Labels and images become text
 * cells, and the plain and date styles get thin grey borders.
 */
package lannelix;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;

/**
 * Clase q simplifica la escritura de tablas ejecutables, con orientación
 * a JTable.
 */
public class WriteJTable extends WriteTable{
   public WriteJTable(){
   	super();
   }
   public WriteJTable(HSSFWorkbook w){
   	super(w);
   }
   public WriteJTable(HSSFWorkbook w, HSSFSheet s){
   	super(w, s);
   }
   
   private void setStyleBorder(HSSFCellStyle style)
   {
  		style.setBorderBottom(HSSFCellStyle.BORDER_THIN);
  		style.setBorderLeft(HSSFCellStyle.BORDER_THIN);
  		style.setBorderRight(HSSFCellStyle.BORDER_THIN);
  		style.setBottomBorderColor(HSSFColor.GREY_25_PERCENT.index);
  		style.setLeftBorderColor(HSSFColor.GREY_25_PERCENT.index);
  		style.setRightBorderColor(HSSFColor.GREY_25_PERCENT.index);
   }
   
   /**
    * This runs from the base constructors, so the bordered styles exist before any cell is
    * written.
    */
   protected void createStyles(){
		super.createStyles();
		setStyleBorder(simpleStyle);
		setStyleBorder(dateStyle);
	}

   public void updatetable(JTable jTable)
   {
    	TableUnits sTable = new TableUnits(new JTableImplementation(jTable));
		int StartCol = 0;
		int StartRow = 1;
      TableModel model = jTable.getModel();
   
      HSSFCellStyle style = wb.createCellStyle();
      style.setFillForegroundColor(HSSFColor.GREY_40_PERCENT.index);
      style.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
   	style.setAlignment(HSSFCellStyle.ALIGN_CENTER);
   	style.setBorderBottom(HSSFCellStyle.BORDER_THICK);
   	style.setBorderTop(HSSFCellStyle.BORDER_THICK);
   	style.setBorderLeft(HSSFCellStyle.BORDER_THIN);
   	style.setBorderRight(HSSFCellStyle.BORDER_THIN);

	  	// This call clears the stored widths, so the headers must be written after it or their
	  	// widths would be lost.
	  	updatetable(sTable, StartRow, StartCol);
	  	for (short c=0; c < model.getColumnCount(); c++)
	  	{
	  		// The model index is mapped to its view position, matching the view order in which
	  		// getValueAt placed the data.
	  		int col = jTable.convertColumnIndexToView(c);
    		setCell(0, col, model.getColumnName(c));
   	   	setCellStyle(0, col, style);
	  		setLargestWeight(col, model.getColumnName(c).length());
	  	}
	  	// Sizing runs again so that header lengths count: a 12-character header over shorter
	  	// values gives a width of 3072.
	  	resizeColumns();
   }


   public boolean setCell(int row, int col, Object o){
   	// simpleStyle is set first as the default. The base setCell replaces it with dateStyle for
   	// dates, and unhandled types keep it even when false is returned.
   	setCellStyle(row, col, simpleStyle);
   	if (super.setCell(row, col, o))
   		return true;
    	HSSFCell cell = getHSSFCell(row, col);
        if (o instanceof JLabel)
        {
            cell.setCellValue(((JLabel)o).getText());
            setLargestWeight(col, ((JLabel)o).getText().length());
    		return true;
        }
        if (o instanceof Image)
        {
            // An image is written as an empty text with width 1.
            cell.setCellValue("");
            setLargestWeight(col, 1);
    		return true;
        }
        if (o instanceof ImageIcon)
        {
            cell.setCellValue("");
            setLargestWeight(col, 1);
    		return true;
        }
       return false;
   }
}
