/*
 * Shows a small Swing window with one button that builds a sample two-sheet workbook with Apache
 * POI and writes it to a file. Pressing the button calls createsimple. It fills the first row of
 * the first sheet with a date, a number, a text and an error-typed cell, gives the date cell its
 * own font and style, then writes the workbook. Closing the window ends the program.
 */
package lannelix;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.FileOutputStream;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;

public class TestFrame extends JFrame {
   JPanel contentPane;
  BorderLayout borderLayout1 = new BorderLayout();
  JButton JustCreateButton = new JButton();

  /**Construct the frame*/
  public TestFrame() {
    // Window events must be enabled so that processWindowEvent below receives them, the closing
    // event included.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try  {
      jbInit();
    }
    catch(Exception e) {
      // A failure here is only printed, and the frame is still built, possibly without its button
      // or layout.
      e.printStackTrace();
    }
  }
  /**Component initialization*/
  private void jbInit() throws Exception  {
    contentPane = (JPanel) this.getContentPane();
    JustCreateButton.setText("Just Create Simple XLS");
    JustCreateButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JustCreateButton_actionPerformed(e);
			} });
    contentPane.setLayout(borderLayout1);
    this.setSize(new Dimension(400, 300));
    this.setTitle("Frame Title XLS");
    contentPane.add(JustCreateButton, BorderLayout.NORTH);
  }
  //Overridden so we can exit when window is closed
  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      // Closing the window stops the whole JVM, not just this frame.
      System.exit(0);
    }
  }

  public void createsimple(String fileName)
  {

		try
		{
  		HSSFWorkbook wb = new HSSFWorkbook();
  		HSSFSheet sheet = wb.createSheet("Test Sheet No.1");
  		HSSFSheet sheet2 = wb.createSheet("Test Sheet No.2");
  		// The second sheet is flagged as a dialog sheet and gets no cells.
  		sheet2.setDialog(true);
  		HSSFRow row = sheet.createRow(0);
  		HSSFCell cell = row.createCell( (short) 0);
  		cell.setCellValue(new Date());
  		// Written as the number 16384.
  		row.createCell( (short) 1).setCellValue(2*8192);
  		row.createCell( (short) 2).setCellValue("Maria Magdalena");
  		// This cell is given only a type and no value.
  		row.createCell( (short) 3).setCellType(HSSFCell.CELL_TYPE_ERROR);

  		// Configure la fuente
  		HSSFFont font = wb.createFont();
  		font.setFontName("Palatino Linotype");
  		font.setStrikeout(true);
  		font.setUnderline(HSSFFont.U_DOUBLE);
  		font.setFontHeightInPoints((short) 26);
  		// Asigne esa fuente al estilo
  		HSSFCellStyle style = wb.createCellStyle();
  		style.setFont(font);
  		// getBuiltinFormat looks up the format index for this pattern.
  		style.setDataFormat(HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm"));
  		style.setAlignment(HSSFCellStyle.ALIGN_CENTER);
  		style.setBorderBottom(HSSFCellStyle.BORDER_DOUBLE);
  		style.setBorderLeft(HSSFCellStyle.BORDER_SLANTED_DASH_DOT);
  		style.setBottomBorderColor(HSSFColor.PALE_BLUE.index);
  		style.setLeftBorderColor(HSSFColor.BLUE.index);
  		style.setFillForegroundColor(HSSFColor.AQUA.index);
  		style.setFillBackgroundColor(HSSFColor.BLUE_GREY.index);
  		// Ahora aplique el nuevo estilo a la celda actual
  		cell.setCellStyle(style);
  		// Any exception from building or writing is caught below and only printed, so callers get
  		// no sign of failure.
  		FileOutputStream fileOut = new FileOutputStream(fileName);
  		wb.write(fileOut);
  		fileOut.close();
		} catch ( Exception ex ) {
			ex.printStackTrace();
		}

    }

  void JustCreateButton_actionPerformed(ActionEvent e) {
  // Always writes to the same fixed path, and FileOutputStream replaces any file already there.
  createsimple("Z:\\Groove.xls");
  }

  /**Start the application*/
  public static void main(String[] args) {
    // The frame is created and shown on the calling thread.
    new TestFrame().setVisible(true);
  }
}
